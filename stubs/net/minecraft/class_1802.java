// Stand-in for Minecraft's Items: the vanilla items the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8713 = register("coal", new class_1792.class_1793());
    public static final class_1792 field_8550 = register("bucket", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1792.class_1793().method_7889(1).method_7896(field_8550));

    private static class_1792 register(String name, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(settings));
    }
}
