/*
 * Generates block loot tables by passing blocks to method_46025 in turn: every turret base, the
 * block of each built-in turret type, the lever, the generator, and every hardened, wall and fence
 * block, then the camo trap.
 */
package pellaren.openmodularturrets.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

import pellaren.openmodularturrets.registry.ModBlocks;

public class OMTBlockLootProvider extends FabricBlockLootTableProvider {

    public OMTBlockLootProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void method_10379() {
        ModBlocks.TURRET_BASES.forEach(this::method_46025);
        ModBlocks.TURRETS.forEach((type, block) -> {
            // Turret types whose isBuiltIn is false get no loot entry from this provider.
            if (type.isBuiltIn()) {
                method_46025(block);
            }
        });
        method_46025(ModBlocks.LEVER);
        method_46025(ModBlocks.GENERATOR);
        ModBlocks.HARDENED.forEach(this::method_46025);
        ModBlocks.WALLS.forEach(this::method_46025);
        ModBlocks.FENCES.forEach(this::method_46025);
        method_46025(ModBlocks.CAMO_TRAP);
    }
}
