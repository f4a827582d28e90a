// Stand-in for Minecraft's Inventories: slot helpers and item list NBT (item id and count per slot).
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).method_7960()) continue;
            class_2487 entry = new class_2487();
            entry.method_10569("Slot", slot);
            entry.method_10582("id", class_7923.field_41178.method_10221(stacks.get(slot).method_7909()).toString());
            entry.method_10569("count", stacks.get(slot).method_7947());
            list.add(entry);
        }
        nbt.method_10566("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2520 element : nbt.method_10554("Items", 10)) {
            class_2487 entry = (class_2487) element;
            class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(entry.method_10558("id")));
            stacks.set(entry.method_10550("Slot"), new class_1799(item, entry.method_10550("count")));
        }
    }
}
