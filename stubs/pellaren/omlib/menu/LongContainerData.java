// Replacement of the maker's library: longs carried over the host's 16-bit menu data slots, four slots each.
package pellaren.omlib.menu;

import java.util.function.LongSupplier;

import net.minecraft.class_3913;

public record LongContainerData(LongSupplier[] values) implements class_3913 {
    public static int size(int longs) { return longs * 4; }
    @Override public int method_17390(int slot) { return (int) (values[slot / 4].getAsLong() >>> 16 * (slot % 4)) & 0xFFFF; }
    @Override public void method_17391(int slot, int value) { }
    @Override public int method_17389() { return size(values.length); }

    public static long read(class_3913 data, int index) {
        long value = 0;
        for (int part = 3; part >= 0; part--) value = value << 16 | data.method_17390(index * 4 + part) & 0xFFFF;
        return value;
    }
}
