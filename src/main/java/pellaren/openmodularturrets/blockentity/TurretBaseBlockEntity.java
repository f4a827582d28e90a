/*
 * Holds a turret base's item inventory, energy store and trust list. The constructor reads the
 * tier from the block and sizes the energy store from that tier's config stats. The same energy
 * store is exposed on every side, and no side gives item access. Inventory, stored energy and
 * trust are saved and loaded with the entity, and removing the block drops the inventory's items.
 */
package pellaren.openmodularturrets.blockentity;

import net.minecraft.*;

import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.compat.CompatBlockEntity;
import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.compat.nbt.NbtCompat;
import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.core.security.TrustManager;
import pellaren.omlib.inventory.ItemAccess;
import pellaren.omlib.security.PlayerAdapter;
import pellaren.openmodularturrets.block.TurretBaseBlock;
import pellaren.openmodularturrets.config.OMTConfig;
import pellaren.openmodularturrets.core.base.TurretBaseLogic;
import pellaren.openmodularturrets.core.settings.BaseTierStats;
import pellaren.openmodularturrets.inventory.TurretBaseInventory;
import pellaren.openmodularturrets.registry.ModBlockEntities;

public class TurretBaseBlockEntity extends CompatBlockEntity implements TransferHost {
    private final int tier;
    /**
     * Changes mark the entity dirty; the player predicate ignores the player and holds while
     * method_11015() is false.
     */
    private final TurretBaseInventory inventory = new TurretBaseInventory(this::method_5431, player -> !method_11015());
    private final TurretBaseLogic logic;
    private final TrustManager trust = new TrustManager();

    public TurretBaseBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TURRET_BASE, pos, state);
        // The state's block must be a TurretBaseBlock, or this cast throws.
        tier = ((TurretBaseBlock) state.method_26204()).getTier();
        BaseTierStats stats = OMTConfig.get().baseTier(tier);
        // Input and output share one limit; with default config, tier 3 gives capacity 150,000 and
        // 1,500 per transfer.
        logic = new TurretBaseLogic(new EnergyStore(stats.maxCharge(), stats.maxIo(), stats.maxIo(), this::method_5431));
    }

    public int getTier() {
        return tier;
    }

    public TurretBaseInventory getInventory() {
        return inventory;
    }

    public TurretBaseLogic getLogic() {
        return logic;
    }

    public TrustManager getTrustManager() {
        return trust;
    }

    @Override
    public EnergyStore getEnergyAccess(class_2350 side) {
        // The side is ignored, so every face reaches the same store.
        return logic.getEnergy();
    }

    @Override
    public ItemAccess getItemAccess(class_2350 side) {
        return null;
    }

    @Override
    protected void onBlockRemoved(class_1937 level) {
        class_1264.method_5451(level, field_11867, inventory);
    }

    @Override
    protected void readData(class_2487 tag, class_7225.class_7874 registries) {
        VersionCompat.loadItems(tag, inventory.getItems(), registries);
        // Saved energy is clamped to the current capacity, so lowering a tier's maxCharge in
        // config can't load an overfull store; a missing Energy key loads 0.
        logic.getEnergy().setAmountUnchecked(Math.min(logic.getEnergy().getCapacity(), NbtCompat.getLong(tag, "Energy", 0)));
        PlayerAdapter.loadTrust(tag, trust);
    }

    @Override
    protected void writeData(class_2487 tag, class_7225.class_7874 registries) {
        VersionCompat.saveItems(tag, inventory.getItems(), registries);
        // Written under the same key that readData reads.
        tag.method_10544("Energy", logic.getEnergy().getAmount());
        PlayerAdapter.saveTrust(tag, trust);
    }

    /**
     * No extra client data is sent; the menu carries energy to the client instead.
     */
    @Override
    protected void writeClientData(class_2487 tag, class_7225.class_7874 registries) {
    }
}
