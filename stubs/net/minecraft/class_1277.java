// Stand-in for Minecraft's SimpleInventory: fixed slots and change listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;
    private final List<class_1265> listeners = new ArrayList<>();
    public class_1277(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }
    public void method_5489(class_1265 listener) { listeners.add(listener); }
    @Override public int method_5439() { return stacks.size(); }
    @Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(stacks, slot); }
    /**
     * Stores the stack without capping its count to the slot limit, which Minecraft's
     * SimpleInventory does before notifying listeners.
     */
    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); method_5431(); }
    @Override public void method_5431() { listeners.forEach(listener -> listener.method_5453(this)); }
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { stacks.clear(); method_5431(); }

    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 split = class_1262.method_5430(stacks, slot, amount);
        if (!split.method_7960()) method_5431();
        return split;
    }
}
