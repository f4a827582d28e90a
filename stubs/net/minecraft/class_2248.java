// Stand-in for Minecraft's Block, with AbstractBlock's hooks.
package net.minecraft;

public class class_2248 {
    /**
     * The default state starts with no property values, unlike Minecraft, where it holds every
     * declared property.
     */
    private class_2680 defaultState = new class_2680(this, java.util.Map.of());
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
}
