// Stand-in for Minecraft's ScreenHandlerSyncHandler: where a server menu sends its property values.
package net.minecraft;

public interface class_5916 {
    void method_34260(class_1703 handler, int property, int value);
}
