/*
 * Generator upgrade kinds; up to four stack in one slot.
 */
package pellaren.openmodularturrets.core.item;

public enum GeneratorUpgradeType implements UpgradeType {
    ENERGY_MULTIPLIER;

    @Override
    public int maxPerSlot() {
        return 4;
    }
}
