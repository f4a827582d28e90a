package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import pellaren.omlib.security.PlayerAdapter;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.core.turret.TurretType;
import pellaren.openmodularturrets.menu.TurretBaseMenu;
import pellaren.openmodularturrets.registry.ModBlocks;
import pellaren.openmodularturrets.registry.ModItems;
import pellaren.openmodularturrets.registry.ModMenus;

class TurretBaseTest {
    static {
        new OMT().onInitialize();
    }

    final class_1937 world = new class_1937(false);
    final class_2338 pos = new class_2338(0, 0, 0);
    final class_1657 owner = new class_1657(world, UUID.randomUUID(), "Owner");
    final class_1657 other = new class_1657(world, UUID.randomUUID(), "Other");

    TurretBaseBlockEntity place(class_1937 level, int tier) {
        class_2680 state = ModBlocks.TURRET_BASES.get(tier - 1).method_9564();
        level.method_8652(pos, state, 3);
        state.method_26204().method_9567(level, pos, state, owner, class_1799.field_8037);
        return (TurretBaseBlockEntity) level.method_8321(pos);
    }

    TurretBaseMenu open(class_1657 player) {
        player.field_7512 = null;
        ModBlocks.TURRET_BASES.get(0).method_55766(world.method_8320(pos), world, pos, player, null);
        return (TurretBaseMenu) player.field_7512;
    }

    @Test
    void ownerAndTrustedOpenOthersRefused() {
        TurretBaseBlockEntity base = place(world, 1);
        assertEquals("Owner", base.getTrustManager().getOwner().name());
        assertNotNull(open(owner));
        assertNull(open(other));
        base.getTrustManager().trust(other.method_5667(), false);
        assertNotNull(open(other));
    }

    @Test
    void menuHoldsTierSlotsAndShiftClickRespectsLimits() {
        place(world, 2);
        TurretBaseMenu menu = open(owner);
        assertEquals(36 + 9 + 1 + 1, menu.field_7761.size());
        class_1661 inventory = owner.method_31548();
        inventory.method_5447(0, new class_1799(ModItems.ADDONS.get(0), 3));
        inventory.method_5447(1, new class_1799(ModItems.EFFICIENCY_UPGRADE, 9));
        inventory.method_5447(2, new class_1799(ModItems.AMMO.get(TurretType.LASER), 20));
        inventory.method_5447(3, new class_1799(class_1802.field_8713, 5));
        for (int slot = 0; slot < 4; slot++) {
            menu.method_7601(owner, slot);
        }
        assertEquals(1, menu.field_7761.get(45).method_7677().method_7947());
        assertEquals(4, menu.field_7761.get(46).method_7677().method_7947());
        assertEquals(20, menu.field_7761.get(36).method_7677().method_7947());
        assertEquals("[2, 5, 0, 5]", java.util.stream.IntStream.range(0, 4).mapToObj(i -> inventory.method_5438(i).method_7947()).toList().toString());
    }

    @Test
    void clientMenuReadsEnergyAndTier() {
        TurretBaseBlockEntity base = place(world, 3);
        base.getLogic().getEnergy().setAmountUnchecked(1234);
        TurretBaseMenu menu = open(owner);
        class_1937 clientWorld = new class_1937(true);
        place(clientWorld, 3);
        TurretBaseMenu client = ModMenus.TURRET_BASE.create(1, new class_1657(clientWorld, owner.method_5667(), "Owner").method_31548(), pos);
        menu.method_34248((handler, property, value) -> client.method_7606(property, value));
        menu.method_7623();
        assertEquals(3, client.getTier());
        assertEquals(49, client.field_7761.size());
        assertEquals(1234, client.getEnergy());
        assertEquals(150_000, client.getCapacity());
    }

    @Test
    void savesLoadsAndDropsWhenBroken() {
        TurretBaseBlockEntity base = place(world, 1);
        base.getInventory().method_5447(3, new class_1799(ModItems.AMMO.get(TurretType.PLASMA), 7));
        base.getLogic().getEnergy().setAmountUnchecked(500);
        base.getTrustManager().trust(other.method_5667(), true);
        TurretBaseBlockEntity loaded = new TurretBaseBlockEntity(pos, base.method_11010());
        loaded.method_58690(base.method_38244(null), null);
        assertEquals(7, loaded.getInventory().method_5438(3).method_7947());
        assertEquals(500, loaded.getLogic().getEnergy().getAmount());
        assertEquals(owner.method_5667(), loaded.getTrustManager().getOwner().uuid());
        assertTrue(loaded.getTrustManager().isAdmin(PlayerAdapter.info(other)));
        world.method_8650(pos, false);
        assertEquals("[7 openmodularturrets:plasma_ammo]", world.drops.toString());
    }
}
