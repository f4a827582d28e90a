/*
 * Ammo item tied to one TurretType fixed at construction; AmmoRules accepts any AmmoItem
 * regardless of that type.
 */
package pellaren.openmodularturrets.item;

import net.minecraft.class_1792;

import pellaren.openmodularturrets.core.turret.TurretType;

public class AmmoItem extends class_1792 {
    private final TurretType turretType;

    public AmmoItem(TurretType turretType) {
        super(new class_1792.class_1793());
        this.turretType = turretType;
    }

    public TurretType getTurretType() {
        return turretType;
    }
}
