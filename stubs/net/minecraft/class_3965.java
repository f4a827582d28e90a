// Stand-in for Minecraft's BlockHitResult; nothing reads it.
package net.minecraft;

public class class_3965 {
}
