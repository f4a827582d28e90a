/*
 * Base of the upgrade items, with default settings: it holds an UpgradeType whose maxPerSlot caps
 * how many of the item fit in one upgrade slot.
 */
package pellaren.openmodularturrets.item;

import net.minecraft.class_1792;

import pellaren.openmodularturrets.core.item.UpgradeType;

public class UpgradeItem extends class_1792 {
    private final UpgradeType upgradeType;

    public UpgradeItem(UpgradeType upgradeType) {
        super(new class_1792.class_1793());
        this.upgradeType = upgradeType;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }
}
