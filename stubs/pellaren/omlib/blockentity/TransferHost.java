// Replacement of the maker's library: a block entity that exposes energy and items to its neighbours.
package pellaren.omlib.blockentity;

import net.minecraft.class_2350;

import pellaren.omlib.core.energy.EnergyAccess;
import pellaren.omlib.inventory.ItemAccess;

public interface TransferHost {
    EnergyAccess getEnergyAccess(class_2350 side);
    ItemAccess getItemAccess(class_2350 side);
}
