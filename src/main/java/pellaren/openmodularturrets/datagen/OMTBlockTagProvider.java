/*
 * Generates block tag contents by adding the mod's blocks to tags held in class_3481. Turret
 * bases, built-in turret blocks, the generator and every hardened, wall and fence block are added
 * to field_33715. Hardened, wall and fence blocks are also added to field_33718, and walls alone
 * are added to field_15504 as well.
 */
package pellaren.openmodularturrets.datagen;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;

import pellaren.openmodularturrets.registry.ModBlocks;

public class OMTBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    public OMTBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @Override
    protected void method_10514(class_7225.class_7874 registries) {
        ModBlocks.TURRET_BASES.forEach(tagBuilder(class_3481.field_33715)::add);
        ModBlocks.TURRETS.forEach((type, block) -> {
            if (type.isBuiltIn()) {
                tagBuilder(class_3481.field_33715).add(block);
            }
        });
        // Stream.of flattens the three collections into one sequence, so each block is added to
        // both tags in a single pass.
        Stream.of(ModBlocks.HARDENED, ModBlocks.WALLS, ModBlocks.FENCES).flatMap(Collection::stream).forEach(block -> {
            tagBuilder(class_3481.field_33715).add(block);
            tagBuilder(class_3481.field_33718).add(block);
        });
        tagBuilder(class_3481.field_33715).add(ModBlocks.GENERATOR);
        ModBlocks.WALLS.forEach(tagBuilder(class_3481.field_15504)::add);
    }

    /**
     * All tag additions go through getOrCreateTagBuilder, so repeated calls for the same tag add
     * to one builder rather than starting a new one.
     */
    private FabricTagProvider.FabricTagBuilder tagBuilder(class_6862<class_2248> tag) {
        return getOrCreateTagBuilder(tag);
    }
}
