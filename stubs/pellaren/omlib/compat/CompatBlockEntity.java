// Replacement of the maker's library: a block entity base bridging the host's NBT and removal calls.
package pellaren.omlib.compat;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public abstract class CompatBlockEntity extends class_2586 {
    protected CompatBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    protected abstract void readData(class_2487 tag, class_7225.class_7874 registries);
    protected abstract void writeData(class_2487 tag, class_7225.class_7874 registries);
    protected abstract void writeClientData(class_2487 tag, class_7225.class_7874 registries);
    /** Runs on the server when the block is removed. */
    protected void onBlockRemoved(class_1937 level) { }
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { readData(nbt, registries); }
    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { writeData(nbt, registries); }

    @Override public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        writeClientData(tag, registries);
        return tag;
    }

    @Override public void method_11012() {
        super.method_11012();
        if (!field_11863.field_9236) onBlockRemoved(field_11863);
    }
}
