package pellaren.openmodularturrets.menu;

import java.util.function.LongSupplier;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import pellaren.omlib.menu.LongContainerData;
import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.core.item.GeneratorUpgradeType;
import pellaren.openmodularturrets.registry.ModMenus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for the energy generator's GUI. Layout: hotbar and player inventory in slots
 * {@code 0..35}, a 3×3 fuel grid in {@code 36..44}, and one filtered upgrade slot (energy
 * multiplier) at {@code 45}.
 *
 * <p>Built twice: {@link #client} on the client with placeholder containers, and {@link #server}
 * around the live block entity. The screen's state is synced through the menu's data slots.
 */
public class GeneratorMenu extends class_1703 {
    /**
     * 8 blocks squared, compared against squared distance from the block centre.
     */
    private static final double MAX_DISTANCE_SQR = 64.0; // blocks squared

    // Data slot indices of the generator's state — long values encoded via LongContainerData.
    private static final int DATA_ENERGY = 0;
    /**
     * Index order must match the supplier order in server(); the client reads by these indices.
     */
    private static final int DATA_CAPACITY = 1;
    private static final int DATA_BURN_TIME = 2;
    private static final int DATA_BURN_DURATION = 3;

    private static final int FUEL_START = 36;
    /**
     * Fuel occupies 36..44, so the upgrade slot at 45 lies outside this range.
     */
    private static final int FUEL_END = 45; // exclusive
    /** Fuel grid origin and column count. */
    public static final int FUEL_X = 8;
    public static final int FUEL_Y = 17;
    public static final int FUEL_COLUMNS = 3;

    private static final int UPGRADE_SLOT = 45;
    /** Upgrade slot position, right of the fuel grid. */
    public static final int UPGRADE_X = 90;
    public static final int UPGRADE_Y = 35;

    private final class_2338 pos;
    /** Null on the client — only positional reads happen there. */
    @Nullable
    private final GeneratorBlockEntity generator;
    private final class_3913 data;

    public static GeneratorMenu client(int containerId, class_1661 playerInventory, class_2338 pos) {
        // The placeholder sizes (9 fuel, 1 upgrade, 4 longs) must match the server layout or slot
        // and data indices shift.
        return new GeneratorMenu(containerId, playerInventory, pos, null,
                new class_1277(GeneratorBlockEntity.FUEL_SLOTS),
                new class_1277(1),
                new class_3919(LongContainerData.size(4)));
    }

    public static GeneratorMenu server(int containerId, class_1661 playerInventory, GeneratorBlockEntity generator) {
        return new GeneratorMenu(containerId, playerInventory, generator.method_11016(), generator,
                generator.getFuelContainer(), generator.getUpgradeContainer(),
                new LongContainerData(new LongSupplier[]{
                        generator::getEnergy, generator::getCapacity,
                        generator::getBurnTime, generator::getBurnDuration}));
    }

    private GeneratorMenu(int containerId, class_1661 playerInventory, class_2338 pos,
                          @Nullable GeneratorBlockEntity generator,
                          class_1263 fuel, class_1263 upgrades, class_3913 data) {
        super(ModMenus.GENERATOR, containerId);
        this.pos = pos;
        this.generator = generator;
        this.data = data;
        // Captured for the fuel check in the slot below, which needs the level.
        class_1937 level = playerInventory.field_7546.method_37908();

        // Slots 0..8 are the hotbar; adding them first keeps the fixed index layout.
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, 9 + col + row * 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int i = 0; i < GeneratorBlockEntity.FUEL_SLOTS; ++i) {
            this.method_7621(new class_1735(fuel, i,
                    FUEL_X + i % FUEL_COLUMNS * 18, FUEL_Y + i / FUEL_COLUMNS * 18) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return GeneratorBlockEntity.isFuel(level, stack);
                }
            });
        }
        this.method_7621(new class_1735(upgrades, 0, UPGRADE_X, UPGRADE_Y) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return GeneratorBlockEntity.isUpgrade(stack);
            }

            @Override
            public int method_7675() {
                // The slot's own cap limits how many multipliers can sit in it.
                return GeneratorUpgradeType.ENERGY_MULTIPLIER.maxPerSlot();
            }
        });
        // Registers the data slots so the values reach the client screen.
        this.method_17360(data);
    }

    public class_2338 getPos() {
        return pos;
    }

    /** Energy readout for the screen — fed by the synced data slots. */
    public long getEnergy() {
        return LongContainerData.read(data, DATA_ENERGY);
    }

    public long getCapacity() {
        return LongContainerData.read(data, DATA_CAPACITY);
    }

    /** Burn time over burn duration, capped at 1; 0 when no duration is set. */
    public float getBurnProgress() {
        long duration = LongContainerData.read(data, DATA_BURN_DURATION);
        // E.g. burn time 50 over duration 200 gives 0.25; a time above the duration still shows
        // full.
        return duration <= 0 ? 0 : Math.min(1, (float) LongContainerData.read(data, DATA_BURN_TIME) / duration);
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
        // Indices below 36 are player slots; anything at 36 or above belongs to the generator.
        if (slotIndex < FUEL_START) {
            // Player → generator: upgrades go to the upgrade slot, fuel to the fuel grid.
            if (GeneratorBlockEntity.isUpgrade(stack)) {
                // Goes through the slot's own filter and cap instead of a range merge.
                this.field_7761.get(UPGRADE_SLOT).method_32756(stack);
                // Nothing inserted means the move failed, so nothing is reported as moved.
                if (stack.method_7947() == original.method_7947()) {
                    return class_1799.field_8037;
                }
            } else if (!GeneratorBlockEntity.isFuel(player.method_37908(), stack)
                    || !this.method_7616(stack, FUEL_START, FUEL_END, false)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 0, FUEL_START, false)) {
            // Generator → player.
            return class_1799.field_8037;
        }
        // An emptied stack is replaced with the empty stack so the slot does not keep a zero-count
        // stack.
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // Returning the original only when the count changed stops the shift-click loop from
        // repeating.
        return stack.method_7947() == original.method_7947() ? class_1799.field_8037 : original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        if (generator == null) {
            // The client copy has no block entity and leaves closing to the server.
            return true;
        }
        return !generator.method_11015()
                && player.method_5707(class_243.method_24953(pos)) < MAX_DISTANCE_SQR;
    }
}
