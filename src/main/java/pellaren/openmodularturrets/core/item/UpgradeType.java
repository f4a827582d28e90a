/*
 * Upgrade kinds report how many items one upgrade slot accepts.
 */
package pellaren.openmodularturrets.core.item;

public interface UpgradeType {
    int maxPerSlot();
}
