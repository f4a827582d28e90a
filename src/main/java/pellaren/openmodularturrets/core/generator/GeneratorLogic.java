package pellaren.openmodularturrets.core.generator;

import java.util.List;
import java.util.OptionalLong;

/**
 * Burns one item at a time, taken from the first fuel slot that gives burn ticks.
 */
public final class GeneratorLogic {
    private int burnTime;
    private int burnDuration;

    public interface FuelSlot {
        /** Takes one item and returns its burn ticks, or 0 leaving the slot as it was. */
        int consume();
    }

    public static int multiplier(int upgrades) {
        // No upgrades gives 1x; two give 3x, so 20 per tick becomes 60.
        return 1 + upgrades;
    }

    /** The energy made this tick, or empty when nothing burned; nothing burns without free space. */
    public OptionalLong burn(long freeSpace, long energyPerTick, int multiplier, List<FuelSlot> fuelSlots) {
        // Checked before fuel, so a full store never uses up an item.
        if (freeSpace <= 0) {
            return OptionalLong.empty();
        }
        // Slots are tried in order only once the last item has burned out. burnDuration keeps the
        // full ticks of the item taken.
        for (int slot = 0; burnTime <= 0 && slot < fuelSlots.size(); slot++) {
            burnTime = burnDuration = fuelSlots.get(slot).consume();
        }
        if (burnTime <= 0) {
            return OptionalLong.empty();
        }
        // The tick that takes an item counts as its first, so a 1600-tick item leaves 1599.
        burnTime--;
        return OptionalLong.of(energyPerTick * multiplier);
    }

    public void load(int burnTime, int burnDuration) {
        this.burnTime = burnTime;
        this.burnDuration = burnDuration;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public int getBurnDuration() {
        return burnDuration;
    }
}
