/*
 * Generator block with a LIT state property; on the server it ticks its GeneratorBlockEntity every
 * game tick, and on use it opens the generator menu.
 */
package pellaren.openmodularturrets.block.misc;

import net.minecraft.*;

import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.menu.BlockMenuFactory;
import pellaren.openmodularturrets.menu.GeneratorMenu;
import pellaren.openmodularturrets.registry.ModBlockEntities;

public class GeneratorBlock extends class_2248 implements class_2343 {
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public GeneratorBlock() {
        // New generator blocks start with LIT false.
        method_9590(method_9564().method_11657(LIT, false));
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GeneratorBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker on the client or for other block entity types, so only server-side generator
        // entities tick; the cast holds because the type was just checked.
        return world.field_9236 || type != ModBlockEntities.GENERATOR ? null
                : (level, pos, blockState, generator) -> GeneratorBlockEntity.serverTick(level, pos, blockState, (GeneratorBlockEntity) generator);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof GeneratorBlockEntity generator) {
            // Unlike the turret base, the generator opens for any player: there is no trust check.
            player.method_17355(new BlockMenuFactory(pos, class_2561.method_43471("block.openmodularturrets.generator"),
                    (syncId, inventory, user) -> GeneratorMenu.server(syncId, inventory, generator)));
        }
        return class_1269.field_5812;
    }
}
