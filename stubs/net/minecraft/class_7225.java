// Stand-in for Minecraft's RegistryWrapper; the stand-ins read nothing through it.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
