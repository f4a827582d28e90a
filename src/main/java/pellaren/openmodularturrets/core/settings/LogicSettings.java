package pellaren.openmodularturrets.core.settings;

import java.util.Set;

import pellaren.openmodularturrets.core.turret.TurretType;

/**
 * Simulation-relevant configuration read by the pure core ({@code pellaren.openmodularturrets.core}).
 * Entity lists are exposed as {@link Set}.
 */
public interface LogicSettings {

    /**
     * Every type passed here is expected to resolve to stats; no null fallback is handled in the
     * core.
     */
    TurretStats turret(TurretType type);

    /**
     * Tier is passed as a plain int, so callers decide which tier numbers are meaningful.
     */
    BaseTierStats baseTier(int tier);

    /** Energy per tick produced by a solar panel. */
    int solarPanelGeneration();

    /** Energy per tick produced by a redstone reactor. */
    int redstoneReactorGeneration();

    boolean turretsNeedAmmo();

    boolean dropTurretsOverMaxSimultaneous();

    boolean unownedBasesActive();

    boolean turretsConcealWithoutAddon();

    boolean globalCanTargetPlayers();

    boolean globalCanTargetNeutrals();

    boolean globalCanTargetMobs();

    /**
     * Entity identifiers as strings; set membership is the only lookup the core needs.
     */
    Set<String> blockedEntities();

    Set<String> forcedHostileEntities();

    Set<String> forcedNeutralEntities();

    /**
     * A distance in blocks; units of the other values follow their own comments.
     */
    int turretWarningDistance();

    /** Ticks between target searches. */
    int targetSearchTicks();
}
