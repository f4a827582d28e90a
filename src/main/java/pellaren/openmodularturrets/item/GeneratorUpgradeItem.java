/*
 * An upgrade item whose type is limited at compile time to generator upgrade kinds.
 */
package pellaren.openmodularturrets.item;

import pellaren.openmodularturrets.core.item.GeneratorUpgradeType;

public class GeneratorUpgradeItem extends UpgradeItem {
    public GeneratorUpgradeItem(GeneratorUpgradeType upgradeType) {
        super(upgradeType);
    }
}
