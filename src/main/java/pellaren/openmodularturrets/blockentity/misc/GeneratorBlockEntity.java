/*
 * Runs a fuel-burning generator block: nine fuel slots and one upgrade slot feed a GeneratorLogic
 * that turns burn time into energy in an EnergyStore. Each server tick first pushes stored energy
 * to the six neighbouring blocks and then burns, so the free space handed to the logic already
 * counts what was just sent out. The logic pulls fuel through per-slot callbacks rather than
 * reading the container itself. Container changes, energy changes and burning all mark the entity
 * changed, and the slots, energy and burn progress are saved and loaded as one tag.
 */
package pellaren.openmodularturrets.blockentity.misc;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3829;
import net.minecraft.class_7225;

import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.compat.CompatBlockEntity;
import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.compat.nbt.NbtCompat;
import pellaren.omlib.core.energy.EnergyAccess;
import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.inventory.ItemAccess;
import pellaren.omlib.platform.Platform;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.config.ConfigData;
import pellaren.openmodularturrets.config.OMTConfig;
import pellaren.openmodularturrets.core.generator.GeneratorLogic;
import pellaren.openmodularturrets.core.item.GeneratorUpgradeType;
import pellaren.openmodularturrets.item.GeneratorUpgradeItem;
import pellaren.openmodularturrets.registry.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class GeneratorBlockEntity extends CompatBlockEntity implements TransferHost, class_3829 {
    public static final int FUEL_SLOTS = 9;

    /**
     * Fuel slots accept only stacks with a positive burn time; while the level is still null,
     * isFuel rejects everything.
     */
    private final class_1277 fuel = new class_1277(FUEL_SLOTS) {
        @Override public boolean method_5437(int slot, class_1799 stack) {
            return isFuel(field_11863, stack);
        }
    };
    /**
     * The single upgrade slot takes any GeneratorUpgradeItem, but its stack limit comes from the
     * energy multiplier type.
     */
    private final class_1277 upgrades = new class_1277(1) {
        @Override public boolean method_5437(int slot, class_1799 stack) {
            return isUpgrade(stack);
        }

        @Override public int method_5444() {
            return GeneratorUpgradeType.ENERGY_MULTIPLIER.maxPerSlot();
        }
    };
    private final EnergyStore energy;
    private final GeneratorLogic logic = new GeneratorLogic();
    /**
     * One callback per slot, each bound to its own index; GeneratorLogic calls one when it needs
     * new fuel and gets back the burn ticks, or 0 if that slot could not burn.
     */
    private final List<GeneratorLogic.FuelSlot> fuelSlots = IntStream.range(0, FUEL_SLOTS)
            .mapToObj(slot -> (GeneratorLogic.FuelSlot) () -> consumeFuel(slot)).toList();
    /**
     * Exposes slots 0 to 8 with the fuel test and its negation as the two predicates.
     */
    private final ItemAccess itemAccess = new ItemAccess(fuel, 0, FUEL_SLOTS,
            stack -> isFuel(field_11863, stack), stack -> !isFuel(field_11863, stack));

    public GeneratorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GENERATOR, pos, state);
        final ConfigData.Miscellaneous config = OMTConfig.get().miscellaneous;
        // The callback marks the entity changed whenever the stored energy changes.
        this.energy = new EnergyStore(config.generatorCapacity, 0, config.generatorMaxOutput, this::method_5431);
        // Any change to either container marks the block entity changed, so it gets saved.
        this.fuel.method_5489(container -> this.method_5431());
        this.upgrades.method_5489(container -> this.method_5431());
    }

    public static boolean isUpgrade(class_1799 stack) {
        return stack.method_7909() instanceof GeneratorUpgradeItem;
    }

    public static boolean isFuel(@Nullable class_1937 level, class_1799 stack) {
        return level != null && Platform.fuel().burnTime(level, stack) > 0;
    }

    public class_1277 getFuelContainer() {
        return fuel;
    }

    public class_1277 getUpgradeContainer() {
        return upgrades;
    }

    @Override
    public void method_5448() {
        this.fuel.method_5448();
        this.upgrades.method_5448();
    }

    @Override
    protected void onBlockRemoved(class_1937 level) {
        class_1264.method_5451(level, this.field_11867, this.fuel);
        class_1264.method_5451(level, this.field_11867, this.upgrades);
    }

    /**
     * Only an energy multiplier counts; any other upgrade item, or an empty slot, gives 0, and a
     * stack of 3 multipliers gives 3.
     */
    public int getMultiplierUpgrades() {
        class_1799 stack = this.upgrades.method_5438(0);
        return stack.method_7909() instanceof GeneratorUpgradeItem upgrade
                && upgrade.getUpgradeType() == GeneratorUpgradeType.ENERGY_MULTIPLIER
                ? stack.method_7947() : 0;
    }

    @Override
    public EnergyAccess getEnergyAccess(@Nullable class_2350 side) {
        return energy;
    }

    @Override
    public ItemAccess getItemAccess(@Nullable class_2350 side) {
        return itemAccess;
    }

    public long getEnergy() {
        return energy.getAmount();
    }

    public long getCapacity() {
        return energy.getCapacity();
    }

    public int getBurnTime() {
        return logic.getBurnTime();
    }

    public int getBurnDuration() {
        return logic.getBurnDuration();
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state,
                                  GeneratorBlockEntity generator) {
        generator.pushEnergy(level, pos);
        boolean lit = generator.burn();
        // The block state is rewritten only when the lit flag really changes, so a generator that
        // stays lit causes no block update each tick.
        if (state.method_11654(GeneratorBlock.LIT) != lit) {
            level.method_8652(pos, state.method_11657(GeneratorBlock.LIT, lit), 3);
        }
    }

    private boolean burn() {
        // The logic is given the store's free space, the configured energy per tick, the
        // multiplier for the current upgrade count and the fuel callbacks; an empty result means
        // nothing was produced, and the block shows as unlit.
        var produced = this.logic.burn(this.energy.getFreeSpace(),
                OMTConfig.get().miscellaneous.generatorEnergyPerTick,
                GeneratorLogic.multiplier(this.getMultiplierUpgrades()), this.fuelSlots);
        if (produced.isEmpty()) {
            return false;
        }

        this.energy.generate(produced.getAsLong());
        this.method_5431();
        return true;
    }

    private int consumeFuel(int slot) {
        class_1799 stack = this.fuel.method_5438(slot);
        if (this.field_11863 == null) {
            return 0;
        }

        int ticks = Platform.fuel().burnTime(this.field_11863, stack);
        if (ticks <= 0) {
            return 0;
        }

        // The remainder is read before the stack is shrunk, because it is worked out from the
        // stack as it was.
        class_1799 remainder = Platform.fuel().remainder(stack);
        stack.method_7934(1);
        // When the last item is used and leaves a remainder, the remainder takes the slot;
        // otherwise the stack was shrunk in place, so the container is told about the change by
        // hand.
        if (stack.method_7960() && !remainder.method_7960()) {
            this.fuel.method_5447(slot, remainder);
        } else {
            this.fuel.method_5431();
        }
        return ticks;
    }

    private void pushEnergy(class_1937 level, class_2338 pos) {
        // One budget of the maximum extract per tick is shared by all six directions; with a
        // budget of 100, if the first neighbour takes 60, the next is offered 40.
        long remaining = this.energy.getMaxExtract();
        for (class_2350 direction : class_2350.values()) {
            if (remaining <= 0 || this.energy.getAmount() <= 0) {
                return;
            }
            // Each neighbour is given the side that faces back toward the generator.
            remaining -= Platform.energy()
                    .pushToBlock(level, pos.method_10093(direction), direction.method_10153(), this.energy, remaining);
        }
    }

    @Override
    protected void readData(class_2487 tag, class_7225.class_7874 registries) {
        // Items are loaded into a fresh list first and then copied slot by slot, so slots missing
        // from the tag end up empty.
        class_2371<class_1799> items = class_2371.method_10213(FUEL_SLOTS, class_1799.field_8037);
        VersionCompat.loadItems(tag, items, registries);
        for (int slot = 0; slot < FUEL_SLOTS; slot++) {
            this.fuel.method_5447(slot, items.get(slot));
        }
        class_2371<class_1799> upgradeItems = class_2371.method_10213(1, class_1799.field_8037);
        VersionCompat.loadItems(NbtCompat.getCompound(tag, "Upgrades"), upgradeItems, registries);
        this.upgrades.method_5447(0, upgradeItems.get(0));
        // A saved amount above the current capacity is cut down to it, and a missing key loads as
        // 0.
        this.energy.setAmountUnchecked(Math.min(this.energy.getCapacity(), NbtCompat.getLong(tag, "Energy", 0)));
        this.logic.load(NbtCompat.getInt(tag, "BurnTime", 0), NbtCompat.getInt(tag, "BurnDuration", 0));
    }

    @Override
    protected void writeData(class_2487 tag, class_7225.class_7874 registries) {
        class_2371<class_1799> items = class_2371.method_10213(FUEL_SLOTS, class_1799.field_8037);
        for (int slot = 0; slot < FUEL_SLOTS; slot++) {
            items.set(slot, this.fuel.method_5438(slot));
        }
        VersionCompat.saveItems(tag, items, registries);
        // The upgrade stack goes into its own nested compound so it does not mix with the fuel
        // item list in the main tag.
        class_2487 upgradeTag = new class_2487();
        VersionCompat.saveItems(upgradeTag,
                class_2371.method_10212(class_1799.field_8037, this.upgrades.method_5438(0)), registries);
        tag.method_10566("Upgrades", upgradeTag);
        tag.method_10544("Energy", this.energy.getAmount());
        tag.method_10569("BurnTime", this.logic.getBurnTime());
        tag.method_10569("BurnDuration", this.logic.getBurnDuration());
    }

    /**
     * Nothing extra is written for the client.
     */
    @Override
    protected void writeClientData(class_2487 tag, class_7225.class_7874 registries) {
    }
}
