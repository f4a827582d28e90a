// Stand-in for Minecraft's World: block states and block entities by position, ticking, drops.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    /** Stands in for item entities: every stack dropped in this world. */
    public final List<class_1799> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new java.util.LinkedHashMap<>();
    private final class_9895 fuelRegistry = new class_9895();
    public class_1937(boolean isClient) { field_9236 = isClient; }
    /**
     * A position never set gives null here, whereas Minecraft gives the air state.
     */
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_9895 method_61269() { return fuelRegistry; }

    /**
     * The flags are ignored and the result is always true, whereas Minecraft returns false when
     * the state did not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = states.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            removeBlockEntity(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        removeBlockEntity(pos);
        return states.remove(pos) != null;
    }

    private void removeBlockEntity(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        if (removed != null) removed.method_11012();
    }

    @SuppressWarnings("unchecked")
    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(blockEntity.method_11016());
            class_5558<class_2586> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<class_2586>) blockEntity.method_11017());
            if (ticker != null && !blockEntity.method_11015()) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }
}
