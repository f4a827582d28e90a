package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pellaren.omlib.core.energy.EnergyStore;
import pellaren.omlib.inventory.ItemAccess;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.config.OMTConfig;
import pellaren.openmodularturrets.menu.GeneratorMenu;
import pellaren.openmodularturrets.registry.ModBlocks;
import pellaren.openmodularturrets.registry.ModItems;
import pellaren.openmodularturrets.registry.ModMenus;

class GeneratorTest {
    static {
        new OMT().onInitialize();
    }

    final class_1937 world = new class_1937(false);
    final class_2338 pos = new class_2338(0, 0, 0);
    GeneratorBlockEntity generator;

    @BeforeEach
    void place() {
        world.method_8652(pos, ModBlocks.GENERATOR.method_9564(), 3);
        generator = (GeneratorBlockEntity) world.method_8321(pos);
    }

    boolean lit() {
        return world.method_8320(pos).method_11654(GeneratorBlock.LIT);
    }

    EnergyStore store() {
        return (EnergyStore) generator.getEnergyAccess(null);
    }

    @Test
    void burnsFuelTimesUpgradesWhileLit() {
        generator.getFuelContainer().method_5447(1, new class_1799(class_1802.field_8713));
        generator.getUpgradeContainer().method_5447(0, new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE, 2));
        world.method_18471();
        assertTrue(lit());
        assertEquals(60, generator.getEnergy());
        assertTrue(generator.getFuelContainer().method_5438(1).method_7960());
        for (int tick = 1; tick < 1601; tick++) {
            world.method_18471();
        }
        assertFalse(lit());
        assertEquals(1600 * 60, generator.getEnergy());
    }

    @Test
    void pausesWhenFullAndLavaLeavesBucket() {
        generator.getFuelContainer().method_5447(0, new class_1799(class_1802.field_8187));
        store().setAmountUnchecked(store().getCapacity());
        world.method_18471();
        assertFalse(lit());
        assertEquals(1, generator.getFuelContainer().method_5438(0).method_7947());
        store().setAmountUnchecked(0);
        world.method_18471();
        assertTrue(generator.getFuelContainer().method_5438(0).method_7909() == class_1802.field_8550);
        assertEquals(19_999, generator.getBurnTime());
    }

    @Test
    void pushesMaxOutputSharedAcrossSides() {
        class_2338 west = pos.method_10093(class_2350.field_11039), east = pos.method_10093(class_2350.field_11034);
        world.method_8652(west, ModBlocks.TURRET_BASES.get(2).method_9564(), 3);
        world.method_8652(east, ModBlocks.TURRET_BASES.get(2).method_9564(), 3);
        store().setAmountUnchecked(1000);
        world.method_18471();
        assertEquals(200, ((TurretBaseBlockEntity) world.method_8321(west)).getLogic().getEnergy().getAmount());
        assertEquals(0, ((TurretBaseBlockEntity) world.method_8321(east)).getLogic().getEnergy().getAmount());
        assertEquals(800, generator.getEnergy());
    }

    @Test
    void itemAccessTakesFuelGivesNonFuelAndBreakingDrops() {
        ItemAccess access = generator.getItemAccess(null);
        assertTrue(access.insert(new class_1799(class_1802.field_8713, 3)).method_7960());
        assertEquals(1, access.insert(new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE)).method_7947());
        assertTrue(access.extract(64).method_7960());
        generator.getFuelContainer().method_5447(4, new class_1799(class_1802.field_8550));
        assertTrue(access.extract(64).method_7909() == class_1802.field_8550);
        generator.getUpgradeContainer().method_5447(0, new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE));
        world.method_8650(pos, false);
        assertEquals("[3 minecraft:coal, 1 openmodularturrets:energy_multiplier_upgrade]", world.drops.toString());
    }

    @Test
    void savesAndLoadsClampedToCapacity() {
        generator.getFuelContainer().method_5447(2, new class_1799(class_1802.field_8713, 5));
        generator.getUpgradeContainer().method_5447(0, new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE, 3));
        store().setAmountUnchecked(5000);
        generator.getFuelContainer().method_5447(0, new class_1799(class_1802.field_8713));
        world.method_18471();
        class_2487 nbt = generator.method_38244(null);
        OMTConfig.get().miscellaneous.generatorCapacity = 4000;
        GeneratorBlockEntity loaded = new GeneratorBlockEntity(pos, ModBlocks.GENERATOR.method_9564());
        OMTConfig.load();
        loaded.method_58690(nbt, null);
        assertEquals(4000, loaded.getEnergy());
        assertEquals(1599, loaded.getBurnTime());
        assertEquals(1600, loaded.getBurnDuration());
        assertEquals(5, loaded.getFuelContainer().method_5438(2).method_7947());
        assertEquals(3, loaded.getUpgradeContainer().method_5438(0).method_7947());
    }

    @Test
    void menuMovesItemsSyncsAndCloses() {
        class_1657 player = new class_1657(world, UUID.randomUUID(), "P");
        player.method_31548().method_5447(0, new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE, 6));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8713, 10));
        ModBlocks.GENERATOR.method_55766(world.method_8320(pos), world, pos, player, null);
        GeneratorMenu menu = (GeneratorMenu) player.field_7512;
        menu.method_7601(player, 0);
        menu.method_7601(player, 1);
        assertEquals(4, generator.getUpgradeContainer().method_5438(0).method_7947());
        assertEquals(2, player.method_31548().method_5438(0).method_7947());
        assertEquals(10, generator.getFuelContainer().method_5438(0).method_7947());
        menu.method_7601(player, 36);
        assertEquals(10, player.method_31548().method_5438(1).method_7947());

        store().setAmountUnchecked(1L << 40);
        GeneratorMenu client = ModMenus.GENERATOR.create(1, new class_1657(new class_1937(true), UUID.randomUUID(), "P").method_31548(), pos);
        menu.method_34248((handler, property, value) -> client.method_7606(property, value));
        menu.method_7623();
        assertEquals(menu.field_7761.size(), client.field_7761.size());
        assertEquals(1L << 40, client.getEnergy());
        assertEquals(100_000, client.getCapacity());

        player.method_5814(0, 0, 7.5);
        assertTrue(menu.method_7597(player));
        player.method_5814(0, 0, 8.5);
        assertFalse(menu.method_7597(player));
        player.method_5814(0, 0, 0);
        world.method_8650(pos, false);
        assertFalse(menu.method_7597(player));
    }
}
