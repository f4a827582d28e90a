package pellaren.openmodularturrets.core.settings;

/**
 * Per-type turret stats.
 */
public record TurretStats() {
}
