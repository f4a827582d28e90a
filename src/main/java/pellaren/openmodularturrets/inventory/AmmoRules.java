/*
 * Decides which stacks count as ammo: any stack whose item is an AmmoItem, whatever its turret
 * type.
 */
package pellaren.openmodularturrets.inventory;

import net.minecraft.class_1799;

import pellaren.openmodularturrets.item.AmmoItem;

public final class AmmoRules {
    public static boolean isValidAmmo(class_1799 stack) {
        return stack.method_7909() instanceof AmmoItem;
    }
}
