/*
 * Data generation entrypoint that adds the block loot table and block tag providers to a single
 * pack.
 */
package pellaren.openmodularturrets.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * The {@code fabric-datagen} entrypoint: loot tables and block tags.
 */
public class OMTDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        // Both providers write into the same pack.
        pack.addProvider(OMTBlockLootProvider::new);
        pack.addProvider(OMTBlockTagProvider::new);
    }
}
