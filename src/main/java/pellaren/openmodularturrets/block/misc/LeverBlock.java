/*
 * A lever block whose use turns its LeverBlockEntity a quarter turn.
 */
package pellaren.openmodularturrets.block.misc;

import net.minecraft.*;

import pellaren.openmodularturrets.blockentity.misc.LeverBlockEntity;

public class LeverBlock extends class_2248 implements class_2343 {
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LeverBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        ((LeverBlockEntity) world.method_8321(pos)).turn();
        return class_1269.field_5812;
    }
}
