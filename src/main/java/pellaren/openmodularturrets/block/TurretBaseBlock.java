/*
 * A turret base block of one fixed tier that creates a TurretBaseBlockEntity, records the placing
 * player as its owner, and on use opens the base menu for players the entity's trust manager
 * admits. The block entity's constructor reads the tier back from this block to pick its config
 * stats.
 */
package pellaren.openmodularturrets.block;

import net.minecraft.*;

import pellaren.omlib.security.PlayerAdapter;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.menu.BlockMenuFactory;
import pellaren.openmodularturrets.menu.TurretBaseMenu;

public class TurretBaseBlock extends class_2248 implements class_2343 {
    private final int tier;

    public TurretBaseBlock(int tier) {
        this.tier = tier;
    }

    public int getTier() {
        return tier;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TurretBaseBlockEntity(pos, state);
    }

    /** The player who places the base owns it. */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Non-player placers leave the base without an owner, and nothing is recorded unless the
        // entity already exists at pos.
        if (placer instanceof class_1657 player && world.method_8321(pos) instanceof TurretBaseBlockEntity base) {
            base.getTrustManager().setOwner(PlayerAdapter.info(player));
        }
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Menus open only on the server and only for admitted players; a refused player gets no
        // menu but the same return value.
        if (!world.field_9236 && world.method_8321(pos) instanceof TurretBaseBlockEntity base
                && base.getTrustManager().canOpenGui(PlayerAdapter.info(player))) {
            // BlockMenuFactory sends pos so the client can build its own menu, while the server
            // menu wraps this entity.
            player.method_17355(new BlockMenuFactory(pos, class_2561.method_43471("block.openmodularturrets.turret_base"),
                    (syncId, inventory, user) -> TurretBaseMenu.server(syncId, inventory, base)));
        }
        return class_1269.field_5812;
    }
}
