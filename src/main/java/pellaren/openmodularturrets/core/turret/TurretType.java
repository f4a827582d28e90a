package pellaren.openmodularturrets.core.turret;

import java.util.List;

/**
 * A kind of turret; the built-in ones ship with the mod.
 */
public record TurretType(String id, boolean isBuiltIn) {
    public static final TurretType LASER = new TurretType("laser", true);
    public static final TurretType PLASMA = new TurretType("plasma", true);
    /**
     * This order sets the order in which turret blocks and ammo register.
     */
    public static final List<TurretType> BUILT_IN = List.of(LASER, PLASMA);
}
