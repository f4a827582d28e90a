/*
 * Wraps a turret base's energy store, which the block entity builds from its tier stats.
 */
package pellaren.openmodularturrets.core.base;

import pellaren.omlib.core.energy.EnergyStore;

public final class TurretBaseLogic {
    private final EnergyStore energy;

    public TurretBaseLogic(EnergyStore energy) {
        this.energy = energy;
    }

    public EnergyStore getEnergy() {
        return energy;
    }
}
