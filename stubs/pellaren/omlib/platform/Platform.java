// Replacement of the maker's library: fuel values and energy transfer through the host.
package pellaren.omlib.platform;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.core.energy.EnergyAccess;

public final class Platform {
    public static Fuel fuel() { return new Fuel(); }
    public static Energy energy() { return new Energy(); }

    public static final class Fuel {
        public int burnTime(class_1937 level, class_1799 stack) { return level.method_61269().method_61755(stack); }
        public class_1799 remainder(class_1799 stack) { return stack.method_7909().method_7858(); }
    }

    public static final class Energy {
        /** Moves up to max from the store into the block at pos when it takes energy on that side; returns what moved. */
        public long pushToBlock(class_1937 level, class_2338 pos, class_2350 side, EnergyAccess from, long max) {
            if (!(level.method_8321(pos) instanceof TransferHost host) || host.getEnergyAccess(side) == null) return 0;
            long moved = host.getEnergyAccess(side).insert(from.extract(max, true), false);
            return from.extract(moved, false);
        }
    }
}
