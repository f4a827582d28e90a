// Stand-in for Minecraft's FuelRegistry, with the host's burn times of the stand-in items.
package net.minecraft;

public class class_9895 {
    /**
     * Only these two items burn here; Minecraft's registry lists many fuels.
     */
    private final java.util.Map<class_1792, Integer> fuelValues = java.util.Map.of(class_1802.field_8713, 1600, class_1802.field_8187, 20000);
    public int method_61755(class_1799 stack) { return stack.method_7960() ? 0 : fuelValues.getOrDefault(stack.method_7909(), 0); }
}
