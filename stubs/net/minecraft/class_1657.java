// Stand-in for Minecraft's PlayerEntity, with Entity's members: world, position, identity, inventory, open menu.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

public class class_1657 extends class_1309 {
    private final class_1937 world;
    private final UUID uuid;
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private class_243 pos = new class_243(0, 0, 0);
    public class_1703 field_7512;
    public class_1657(class_1937 world, UUID uuid, String name) { this.world = world; this.uuid = uuid; this.name = name; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return inventory; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public double method_5707(class_243 target) { return pos.method_1025(target); }

    public OptionalInt method_17355(class_3908 factory) {
        // Always uses sync id 1 and simply replaces any open menu, while Minecraft advances the
        // sync id and closes the previous menu first.
        field_7512 = factory.createMenu(1, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(1);
    }
}
