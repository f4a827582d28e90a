/*
 * An item standing for one AddonType, fixed at construction, with default item settings; its
 * maximum per slot comes from that type.
 */
package pellaren.openmodularturrets.item;

import net.minecraft.class_1792;

import pellaren.openmodularturrets.core.item.AddonType;

public class AddonItem extends class_1792 {
    private final AddonType addonType;

    public AddonItem(AddonType addonType) {
        super(new class_1792.class_1793());
        this.addonType = addonType;
    }

    public AddonType getAddonType() {
        return addonType;
    }
}
