package pellaren.openmodularturrets.menu;

import java.util.function.LongSupplier;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.menu.LongContainerData;
import pellaren.omlib.security.PlayerAdapter;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.inventory.TurretBaseInventory;
import pellaren.openmodularturrets.item.AddonItem;
import pellaren.openmodularturrets.item.TurretBaseUpgradeItem;
import pellaren.openmodularturrets.registry.ModMenus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turret base container. Two paths build it:
 *
 * <ul>
 *   <li>{@link #client}: uses a placeholder {@link class_1277} of the right size and a
 *       {@link class_3919} for the energy readout.</li>
 *   <li>{@link #server}: wraps the live {@link TurretBaseInventory} so GUI slot clicks mutate the
 *       block entity directly; {@link #method_7597} closes the menu if the block entity is removed,
 *       out of reach, or the player loses access.</li>
 * </ul>
 */
public class TurretBaseMenu extends class_1703 {
    private static final double MAX_DISTANCE_SQR = 64.0; // blocks squared

    // Data slot indices of the base's energy — long values encoded via LongContainerData.
    private static final int DATA_ENERGY = 0;
    private static final int DATA_CAPACITY = 1;

    private final class_2338 pos;
    private final int tier;
    /** Null on the client — only positional reads (pos/tier) happen there. */
    @Nullable
    private final TurretBaseBlockEntity base;
    private final class_3913 data;

    /** Index where the base container starts; slots below belong to the player. */
    private final int baseSlotStart;
    private final int baseSlotEnd;

    public static TurretBaseMenu client(int containerId, class_1661 playerInventory, class_2338 pos) {
        // Tier from the client's copy of the block entity, 1 if it is missing.
        int tier = playerInventory.field_7546.method_37908().method_8321(pos) instanceof TurretBaseBlockEntity placed
                ? placed.getTier()
                : 1;
        return new TurretBaseMenu(containerId, playerInventory, pos, tier, null,
                new class_1277(TurretBaseInventory.SIZE),
                new class_3919(LongContainerData.size(2)));
    }

    public static TurretBaseMenu server(int containerId, class_1661 playerInventory, TurretBaseBlockEntity base) {
        return new TurretBaseMenu(containerId, playerInventory, base.method_11016(), base.getTier(), base,
                base.getInventory(), energyData(base.getLogic().getEnergy()));
    }

    private TurretBaseMenu(int containerId, class_1661 playerInventory, class_2338 pos, int tier,
                           @Nullable TurretBaseBlockEntity base, class_1263 baseInventory, class_3913 data) {
        super(ModMenus.TURRET_BASE, containerId);
        this.pos = pos;
        this.tier = tier;
        this.base = base;
        this.data = data;

        // Hotbar + inventory rows; the addon/upgrade slots (9-12) sit at x 72/92.
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, 9 + col + row * 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Player slots are 0..35; base slots follow, and their count varies with the tier.
        this.baseSlotStart = this.field_7761.size();
        for (int i = 0; i < TurretBaseInventory.AMMO_COUNT; ++i) {
            // Ammo forms a 3×3 grid, e.g. i=5 sits at column 2, row 1, i.e. (44, 35).
            this.method_7621(new BaseSlot(baseInventory, TurretBaseInventory.AMMO_START + i, 8 + i % 3 * 18, 17 + i / 3 * 18));
        }
        addIfUsable(baseInventory, TurretBaseInventory.ADDON_START, 72, 18);
        addIfUsable(baseInventory, TurretBaseInventory.ADDON_START + 1, 92, 18);
        addIfUsable(baseInventory, TurretBaseInventory.UPGRADE_START, 72, 52);
        addIfUsable(baseInventory, TurretBaseInventory.UPGRADE_START + 1, 92, 52);
        // Exclusive end; locked addon and upgrade slots are skipped, so this can be below
        // baseSlotStart + 13.
        this.baseSlotEnd = this.field_7761.size();

        this.method_17360(data);
    }

    /** Add an addon/upgrade slot only if the tier unlocks it — locked slots do not exist at all. */
    private void addIfUsable(class_1263 baseInventory, int index, int x, int y) {
        // Skipping locked slots means that menu slot indices no longer match inventory indices
        // beyond the ammo range.
        if (TurretBaseInventory.isSlotUsable(index, this.tier)) {
            this.method_7621(new BaseSlot(baseInventory, index, x, y));
        }
    }

    public class_2338 getPos() {
        return pos;
    }

    /** Base tier — from the block entity on the server, the client's copy or 1 on the client. */
    public int getTier() {
        return tier;
    }

    /** Energy readout for the screen — fed by the synced data slots. */
    public long getEnergy() {
        return LongContainerData.read(data, DATA_ENERGY);
    }

    public long getCapacity() {
        return LongContainerData.read(data, DATA_CAPACITY);
    }

    @Override
    @NotNull
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        if (slotIndex < baseSlotStart) {
            // Player → base: addons and upgrades go to the addon/upgrade slots, everything else
            // to the ammo slots.
            boolean module = stack.method_7909() instanceof AddonItem
                    || stack.method_7909() instanceof TurretBaseUpgradeItem;
            // Module slots begin right after the 9 ammo slots in menu order, whichever of them
            // exist.
            int start = module ? baseSlotStart + TurretBaseInventory.AMMO_COUNT : baseSlotStart;
            int end = module ? baseSlotEnd : baseSlotStart + TurretBaseInventory.AMMO_COUNT;
            if (!moveToBaseSlots(stack, start, end)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 0, baseSlotStart, false)) {
            // Base → player.
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // An unchanged count returns empty so repeated shift-clicks stop.
        return stack.method_7947() == original.method_7947() ? class_1799.field_8037 : original;
    }

    /**
     * Inserts the stack into the slots {@code start..end}, occupied slots first, then empty ones,
     * through each slot's own placement and stack limits. Returns whether anything was moved.
     */
    private boolean moveToBaseSlots(class_1799 stack, int start, int end) {
        int count = stack.method_7947();
        // The first pass tops up occupied slots and the second fills empty ones, so partial stacks
        // merge before new slots are used.
        for (boolean emptySlots : new boolean[]{false, true}) {
            for (int i = start; i < end && !stack.method_7960(); ++i) {
                class_1735 slot = this.field_7761.get(i);
                if (slot.method_7681() != emptySlots) {
                    // Each slot applies its own mayPlace and stack limit during insertion.
                    slot.method_32756(stack);
                }
            }
        }
        return stack.method_7947() != count;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        if (base == null) {
            return true;
        }
        // Access is rechecked on every validity check, so losing trust closes an open menu.
        return !base.method_11015()
                && player.method_5707(class_243.method_24953(pos)) < MAX_DISTANCE_SQR
                && base.getTrustManager().canOpenGui(PlayerAdapter.info(player));
    }

    /**
     * Base slot with placement rules and stack limits from {@link TurretBaseInventory}.
     */
    private static class BaseSlot extends class_1735 {
        BaseSlot(class_1263 container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Uses the inventory index, not the menu index, since locked slots make the two
            // differ.
            return TurretBaseInventory.mayPlace(this.method_34266(), stack);
        }

        @Override
        public int method_7676(class_1799 stack) {
            // The tighter of the vanilla limit and the per-type cap wins.
            return Math.min(super.method_7676(stack), TurretBaseInventory.getSlotLimit(this.method_34266(), stack));
        }
    }

    /**
     * Energy and capacity of the store as long data slots, read back via {@link #getEnergy}
     * / {@link #getCapacity}.
     */
    private static class_3913 energyData(EnergyStore store) {
        // Order here defines the DATA_ENERGY and DATA_CAPACITY indices.
        return new LongContainerData(new LongSupplier[]{
                store::getAmount, store::getCapacity});
    }
}
