/*
 * Turret base upgrade kinds; up to four stack in one slot.
 */
package pellaren.openmodularturrets.core.item;

public enum TurretBaseUpgradeType implements UpgradeType {
    EFFICIENCY;

    @Override
    public int maxPerSlot() {
        return 4;
    }
}
