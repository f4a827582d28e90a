package pellaren.openmodularturrets.core.world;

import pellaren.openmodularturrets.core.turret.TurretType;

/**
 * An adjacent block seen by a core. Only turrets, identified by their type, are represented.
 */
public sealed interface Neighbour permits Neighbour.Turret {

    /**
     * The only permitted variant, so switches over Neighbour need a single case.
     */
    record Turret(TurretType type) implements Neighbour {
    }
}
