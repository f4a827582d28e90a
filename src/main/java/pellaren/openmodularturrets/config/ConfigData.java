package pellaren.openmodularturrets.config;

import java.util.List;

import pellaren.openmodularturrets.core.settings.BaseTierStats;

/**
 * The config file's contents; fields the file leaves out keep these defaults.
 */
public class ConfigData {
    public Miscellaneous miscellaneous = new Miscellaneous();
    /** Turret base stats of tiers 1 to 3. */
    public List<BaseTierStats> baseTiers = List.of(
            new BaseTierStats(10_000, 100, 1), new BaseTierStats(50_000, 500, 2), new BaseTierStats(150_000, 1_500, 4));

    public BaseTierStats baseTier(int tier) {
        // Tier 1 reads index 0; tiers outside 1 to the list size throw.
        return baseTiers.get(tier - 1);
    }

    public static class Miscellaneous {
        public int generatorCapacity = 100_000;
        public int generatorMaxOutput = 200;
        public int generatorEnergyPerTick = 20;
    }
}
