// Stand-in for Minecraft's ScreenHandler: slots, synced properties and the host's shift-click merge.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    private class_5916 syncHandler;
    protected class_1703(class_3917<?> type, int syncId) { }
    public void method_34248(class_5916 handler) { syncHandler = handler; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) { properties.add(data); }

    public void method_7606(int id, int value) {
        for (class_3913 data : properties) {
            if (id < data.method_17389()) {
                data.method_17391(id, value);
                return;
            }
            id -= data.method_17389();
        }
    }

    public void method_7623() {
        int id = 0;
        for (class_3913 data : properties) {
            for (int i = 0; i < data.method_17389(); i++) syncHandler.method_34260(this, id++, data.method_17390(i));
        }
    }

    /** Merges into slots holding the same item first, then fills empty slots that take the stack. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        // The fromLast argument is ignored and slots are always walked from start, whereas
        // Minecraft walks down from end - 1 when it is true.
        for (int i = start; i < end && stack.method_7946() && !stack.method_7960(); i++) {
            class_1735 slot = field_7761.get(i);
            class_1799 held = slot.method_7677();
            int moved = Math.min(stack.method_7947(), slot.method_7676(held) - held.method_7947());
            if (!held.method_7960() && class_1799.method_31577(held, stack) && moved > 0) {
                stack.method_7934(moved);
                held.method_7933(moved);
                slot.method_7668();
            }
        }
        // Keeps filling empty slots until the stack is used up, while Minecraft fills one empty
        // slot and stops.
        for (int i = start; i < end && !stack.method_7960(); i++) {
            class_1735 slot = field_7761.get(i);
            if (!slot.method_7681() && slot.method_7680(stack)) slot.method_7673(stack.method_7971(slot.method_7676(stack)));
        }
        return stack.method_7947() != before;
    }
}
