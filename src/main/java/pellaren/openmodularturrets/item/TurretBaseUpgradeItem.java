/*
 * An upgrade item whose type is limited at compile time to turret base upgrade kinds.
 */
package pellaren.openmodularturrets.item;

import pellaren.openmodularturrets.core.item.TurretBaseUpgradeType;

public class TurretBaseUpgradeItem extends UpgradeItem {
    public TurretBaseUpgradeItem(TurretBaseUpgradeType upgradeType) {
        super(upgradeType);
    }
}
