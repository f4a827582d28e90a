/*
 * Tests the generator and turret base block entities in worlds built inside the test: placing
 * blocks, ticking, quick-moving items through menus, mirroring menus on a client world, saving and
 * loading, and dropping contents on removal. Helpers place a block as owner, open its menu by
 * calling the block's use method, and build a client menu synced from a server one. Every test
 * places its block at the same pos.
 */
package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.inventory.ItemAccess;
import pellaren.omlib.security.PlayerAdapter;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.config.OMTConfig;
import pellaren.openmodularturrets.core.turret.TurretType;
import pellaren.openmodularturrets.menu.GeneratorMenu;
import pellaren.openmodularturrets.menu.TurretBaseMenu;
import pellaren.openmodularturrets.registry.*;

@SuppressWarnings("unchecked")
class BlockEntitiesTest {
    static {
        // Runs the mod initializer once when the class loads, so config and all registrations
        // exist before any test field is built.
        new OMT().onInitialize();
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own world and players; this
     * world is built with false, unlike the client worlds built with true below.
     */
    final class_1937 world = new class_1937(false);
    final class_2338 pos = new class_2338(0, 0, 0);
    final class_1657 owner = new class_1657(world, UUID.randomUUID(), "Owner");
    final class_1657 other = new class_1657(world, UUID.randomUUID(), "Other");
    final class_1792 coal = class_1802.field_8713, bucket = class_1802.field_8550, upgrade = ModItems.ENERGY_MULTIPLIER_UPGRADE;

    <T> T place(class_1937 level, class_2338 at, class_2248 block) {
        level.method_8652(at, block.method_9564(), 3);
        // Calls the block's placement hook with owner as placer, so turret bases placed here are
        // owned by owner.
        block.method_9567(level, at, block.method_9564(), owner, class_1799.field_8037);
        return (T) level.method_8321(at);
    }

    <T extends class_1703> T open(class_1657 player) {
        // Cleared so that a refused use returns null rather than a menu from an earlier call.
        player.field_7512 = null;
        // State and hit are passed as null; the use methods shown never read them.
        world.method_8320(pos).method_26204().method_55766(null, world, pos, player, null);
        return (T) player.field_7512;
    }

    <T extends class_1703> T client(ExtendedScreenHandlerType<T, class_2338> type, class_1703 server, class_1937 level) {
        // A new player in the given world with the owner's UUID; sync id 1 and pos go to the menu
        // type's client factory.
        T client = type.create(1, new class_1657(level, owner.method_5667(), "Owner").method_31548(), pos);
        // Each property value the server menu reports is copied into the client menu, and the next
        // call makes the server report its current values.
        server.method_34248((handler, property, value) -> client.method_7606(property, value));
        server.method_7623();
        return client;
    }

    GeneratorBlockEntity generator(long energy, class_1799 fuel, int upgrades) {
        GeneratorBlockEntity generator = place(world, pos, ModBlocks.GENERATOR);
        ((EnergyStore) generator.getEnergyAccess(null)).setAmountUnchecked(energy);
        generator.getFuelContainer().method_5447(0, fuel);
        // A count of 0 gives an empty stack, so upgrades = 0 means no upgrade at all.
        generator.getUpgradeContainer().method_5447(0, new class_1799(upgrade, upgrades));
        return generator;
    }

    boolean tickLit() {
        world.method_18471();
        return world.method_8320(pos).method_11654(GeneratorBlock.LIT);
    }

    static int count(class_1263 inventory, int slot) {
        return inventory.method_5438(slot).method_7947();
    }

    @Test
    void generatorBurnsTimesUpgradesPausesWhenFullAndLeavesRemainder() {
        // Two upgrades give multiplier 1 + 2 = 3, so 20 × 3 = 60 energy a tick by default, and
        // 99,900 + 60 = 99,960.
        GeneratorBlockEntity generator = generator(99_900, new class_1799(class_1802.field_8187), 2);
        // This coal must stay untouched while slot 0's fuel is still burning.
        generator.getFuelContainer().method_5447(1, new class_1799(coal));
        assertTrue(tickLit());
        // The burnt fuel leaves a bucket behind in slot 0.
        assertEquals(bucket, generator.getFuelContainer().method_5438(0).method_7909());
        assertEquals(99_960, generator.getEnergy());
        // The second tick still burns with 40 free and must fill the store, so the third tick
        // burns nothing and the block goes unlit.
        assertTrue(tickLit());
        assertFalse(tickLit());
        // Only two ticks spent burn time, so the fuel's burn ticks minus 2 is 19,998.
        assertEquals(19_998, generator.getBurnTime());
        assertEquals(1, count(generator.getFuelContainer(), 1));
    }

    @Test
    void generatorSharesMaxOutputAcrossSides() {
        // With no fuel the block stays unlit but still pushes out its stored energy.
        GeneratorBlockEntity generator = generator(1000, class_1799.field_8037, 0);
        // Index 2 is tier 3, whose 1,500 transfer limit is above the generator's 200 output.
        TurretBaseBlockEntity west = place(world, pos.method_10093(class_2350.field_11039), ModBlocks.TURRET_BASES.get(2));
        TurretBaseBlockEntity east = place(world, pos.method_10093(class_2350.field_11034), ModBlocks.TURRET_BASES.get(2));
        assertFalse(tickLit());
        // The default generatorMaxOutput of 200 is a per-tick total across all sides: west takes
        // all 200 and east none, leaving 1,000 − 200 = 800.
        assertEquals(200, west.getLogic().getEnergy().getAmount());
        assertEquals(0, east.getLogic().getEnergy().getAmount());
        assertEquals(800, generator.getEnergy());
    }

    @Test
    void generatorItemAccessTakesFuelGivesNonFuelAndDrops() {
        GeneratorBlockEntity generator = generator(0, new class_1799(bucket), 1);
        ItemAccess access = generator.getItemAccess(null);
        // Coal is accepted whole, leaving an empty remainder.
        assertTrue(access.insert(new class_1799(coal, 3)).method_7960());
        // Upgrades are refused: the single item comes back.
        assertEquals(1, access.insert(new class_1799(upgrade)).method_7947());
        // Extraction yields the non-fuel bucket, and coal can't be extracted, so the second call
        // returns empty.
        assertEquals(bucket, access.extract(64).method_7909());
        assertTrue(access.extract(64).method_7960());
        world.method_8650(pos, false);
        // Removing the block drops the remaining fuel and the upgrade; the bucket was already
        // taken out.
        assertEquals("[3 minecraft:coal, 1 openmodularturrets:energy_multiplier_upgrade]", world.drops.toString());
    }

    @Test
    void generatorSavesAndLoadsClampedToCapacity() {
        GeneratorBlockEntity generator = generator(5000, new class_1799(coal, 5), 3);
        // One tick burns one coal: 5 becomes 4, duration 1,600, burn time 1,599 after one tick,
        // and energy 5,000 + 20 × 4 = 5,080.
        world.method_18471();
        // The test expects loaded to keep the 4,000 capacity set while it was built; reloading the
        // config right after restores the defaults for the checks and tests that follow.
        OMTConfig.get().miscellaneous.generatorCapacity = 4000;
        GeneratorBlockEntity loaded = new GeneratorBlockEntity(pos, ModBlocks.GENERATOR.method_9564());
        OMTConfig.load();
        loaded.method_58690(generator.method_38244(null), null);
        // The saved 5,080 is clamped to the 4,000 capacity on load.
        assertEquals(4000, loaded.getEnergy());
        assertEquals(1599, loaded.getBurnTime());
        assertEquals(1600, loaded.getBurnDuration());
        assertEquals(4, count(loaded.getFuelContainer(), 0));
        assertEquals(3, count(loaded.getUpgradeContainer(), 0));
    }

    @Test
    void generatorMenuMovesSyncsAndCloses() {
        // 1 << 40 is beyond int range, so this checks that energy syncs as a full long.
        GeneratorBlockEntity generator = generator(1L << 40, class_1799.field_8037, 0);
        owner.method_31548().method_5447(0, new class_1799(upgrade, 6));
        owner.method_31548().method_5447(1, new class_1799(coal, 10));
        GeneratorMenu menu = open(owner);
        menu.method_7601(owner, 0);
        menu.method_7601(owner, 1);
        // Six upgrades fill the upgrade slot to its cap of 4, and 2 stay with the owner.
        assertEquals(4, count(generator.getUpgradeContainer(), 0));
        assertEquals(2, count(owner.method_31548(), 0));
        // Quick-moving menu slot 36 sends all 10 coal back to the owner's slot 1.
        menu.method_7601(owner, 36);
        assertEquals(10, count(owner.method_31548(), 1));
        GeneratorMenu client = client(ModMenus.GENERATOR, menu, new class_1937(true));
        assertEquals(46, client.field_7761.size());
        assertEquals(1L << 40, client.getEnergy());
        // Capacity comes from the default generatorCapacity, even though stored energy is far
        // above it.
        assertEquals(100_000, client.getCapacity());
        // Standing 8.5 blocks out along z is out of reach and 7.5 is in reach, so the reach limit
        // lies between these distances.
        owner.method_5814(0, 0, 8.5);
        assertFalse(menu.method_7597(owner));
        owner.method_5814(0, 0, 7.5);
        assertTrue(menu.method_7597(owner));
        world.method_8650(pos, false);
        // Once the block is removed, the menu is invalid at any distance.
        assertFalse(menu.method_7597(owner));
    }

    @Test
    void baseOpensForOwnerAndTrustedWithTierSlotsWithinLimits() {
        // Index 1 is tier 2, owned by owner through place.
        TurretBaseBlockEntity base = place(world, pos, ModBlocks.TURRET_BASES.get(1));
        // An untrusted player gets no menu.
        assertNull(open(other));
        // Trust without admin rights is enough to open the menu.
        base.getTrustManager().trust(other.method_5667(), false);
        TurretBaseMenu menu = open(other);
        // 47 slots here against 49 for tier 3 in the next test: two fewer, matching BaseTier's one
        // addon and one upgrade slot per tier above the first.
        assertEquals(47, menu.field_7761.size());
        class_1792[] items = {ModItems.ADDONS.get(0), ModItems.EFFICIENCY_UPGRADE, ModItems.AMMO.get(TurretType.LASER), coal};
        // Nine each of an addon, an efficiency upgrade, laser ammo and coal are quick-moved from
        // player slots 0 to 3.
        for (int slot = 0; slot < 4; slot++) {
            other.method_31548().method_5447(slot, new class_1799(items[slot], 9));
            menu.method_7601(other, slot);
        }
        // Addons cap at 1 per slot and upgrades at 4, ammo takes all 9, and coal isn't ammo, so it
        // stays in the player's slot 3.
        assertEquals(1, count(base.getInventory(), 9));
        assertEquals(4, count(base.getInventory(), 11));
        assertEquals(9, count(base.getInventory(), 0));
        assertEquals(9, count(other.method_31548(), 3));
    }

    @Test
    void baseClientMenuSavesLoadsAndDrops() {
        TurretBaseBlockEntity base = place(world, pos, ModBlocks.TURRET_BASES.get(2));
        base.getLogic().getEnergy().setAmountUnchecked(1234);
        base.getInventory().method_5447(3, new class_1799(ModItems.AMMO.get(TurretType.PLASMA), 7));
        // Passing true makes other an admin, which is checked after the reload below.
        base.getTrustManager().trust(other.method_5667(), true);
        class_1937 clientWorld = new class_1937(true);
        // The client world needs its own base at pos, because the client menu is built from that
        // position.
        place(clientWorld, pos, ModBlocks.TURRET_BASES.get(2));
        TurretBaseMenu client = client(ModMenus.TURRET_BASE, open(owner), clientWorld);
        // Tier 3 gives 49 slots and a capacity of 150,000 from the default tier 3 stats.
        assertEquals(49, client.field_7761.size());
        assertEquals(1234, client.getEnergy());
        assertEquals(150_000, client.getCapacity());
        // Built from the same state, so it gets the same tier and capacity.
        TurretBaseBlockEntity loaded = new TurretBaseBlockEntity(pos, base.method_11010());
        loaded.method_58690(base.method_38244(null), null);
        assertEquals(7, count(loaded.getInventory(), 3));
        assertEquals(1234, loaded.getLogic().getEnergy().getAmount());
        assertTrue(loaded.getTrustManager().isAdmin(PlayerAdapter.info(other)));
        world.method_8650(pos, false);
        // Energy and trust aren't dropped; only inventory items are.
        assertEquals("[7 openmodularturrets:plasma_ammo]", world.drops.toString());
    }
}
