package pellaren.openmodularturrets.core.settings;

/**
 * Per-tier turret-base stats.
 */
public record BaseTierStats(int maxCharge, int maxIo, int maxTurrets) {
}
