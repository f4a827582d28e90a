package pellaren.openmodularturrets.core.base;

/**
 * Turret base tiers 1 to 3; each tier above the first unlocks one more addon and upgrade slot.
 */
public final class BaseTier {
    public static final int COUNT = 3;

    public static int addonSlots(int tier) {
        // Tier 1 gets 0, tier 3 gets 2; higher tiers cap at 2, lower ones at 0.
        return Math.max(0, Math.min(tier, COUNT) - 1);
    }

    public static int upgradeSlots(int tier) {
        return addonSlots(tier);
    }
}
