// Stand-in for Minecraft's BlockTags: the tags the mod's datagen fills.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe"), field_33718 = of("needs_iron_tool"), field_15504 = of("walls");
    private static class_6862<class_2248> of(String path) { return new class_6862<>(class_2960.method_60655("minecraft", path)); }
}
