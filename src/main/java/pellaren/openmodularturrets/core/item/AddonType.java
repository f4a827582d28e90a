/*
 * Kinds of addon item; each addon slot holds at most one.
 */
package pellaren.openmodularturrets.core.item;

public enum AddonType {
    SOLAR_PANEL, REDSTONE_REACTOR, CONCEALER;

    public int getMaxPerSlot() {
        return 1;
    }
}
