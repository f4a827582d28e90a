package pellaren.openmodularturrets.core.base;

import pellaren.omlib.core.energy.EnergyStore;

public record TurretBaseLogic(EnergyStore getEnergy) {
}
