// The example host: plays Minecraft's part (it loads the mod and can't be had here), starts the mod
// through its entrypoints and prints what the mod does.
package example;

import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.datagen.OMTDataGenerator;
import pellaren.openmodularturrets.menu.GeneratorMenu;
import pellaren.openmodularturrets.registry.*;

public class Example {
    public static void main(String[] args) throws Exception {
        new OMT().onInitialize();
        if (args.length > 0) {
            FabricDataGenerator datagen = new FabricDataGenerator(Path.of(args[0]));
            new OMTDataGenerator().onInitializeDataGenerator(datagen);
            datagen.run().forEach(file -> System.out.println("datagen wrote " + file));
        }
        class_1937 world = new class_1937(false);
        class_1657 owner = new class_1657(world, UUID.randomUUID(), "Owner"), stranger = new class_1657(world, UUID.randomUUID(), "Stranger");
        class_2338 pos = new class_2338(0, 0, 0), basePos = new class_2338(1, 0, 0);
        class_2248 baseBlock = ModBlocks.TURRET_BASES.get(1);
        world.method_8652(pos, ModBlocks.GENERATOR.method_9564(), 3);
        world.method_8652(basePos, baseBlock.method_9564(), 3);
        // The placement callback gets null for the state and the item stack, unlike the game,
        // which passes the placed state and the stack used.
        baseBlock.method_9567(world, basePos, null, owner, null);
        GeneratorBlockEntity generator = (GeneratorBlockEntity) world.method_8321(pos);
        TurretBaseBlockEntity base = (TurretBaseBlockEntity) world.method_8321(basePos);

        var items = generator.getItemAccess(null);
        System.out.println("item access left over: lava bucket " + items.insert(new class_1799(class_1802.field_8187))
                + ", 2 coal " + items.insert(new class_1799(class_1802.field_8713, 2))
                + ", 2 upgrades " + items.insert(new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE, 2)));
        owner.method_31548().method_5447(0, new class_1799(ModItems.ENERGY_MULTIPLIER_UPGRADE, 6));
        ModBlocks.GENERATOR.method_55766(null, world, pos, owner, null);
        GeneratorMenu menu = (GeneratorMenu) owner.field_7512;
        menu.method_7601(owner, 0);
        System.out.println("shift-clicked 6 upgrades: slot holds " + generator.getUpgradeContainer().method_5438(0)
                + ", player keeps " + owner.method_31548().method_5438(0));
        for (int tick = 0; tick < 100; tick++) {
            world.method_18471();
        }
        System.out.printf("after 100 ticks: generator energy %d/%d, lit %s, burn %d/%d, base energy %d%n", generator.getEnergy(),
                generator.getCapacity(), world.method_8320(pos).method_11654(GeneratorBlock.LIT), generator.getBurnTime(),
                generator.getBurnDuration(), base.getLogic().getEnergy().getAmount());
        System.out.println("fuel slot 0: " + generator.getFuelContainer().method_5438(0) + "; extracted " + items.extract(64) + ", then " + items.extract(64));

        GeneratorMenu client = ModMenus.GENERATOR.create(1, new class_1657(new class_1937(true), owner.method_5667(), "Owner").method_31548(), pos);
        // Property values reach the client menu straight through this sync handler, in place of
        // the network packets Minecraft sends.
        menu.method_34248((handler, property, value) -> client.method_7606(property, value));
        menu.method_7623();
        System.out.printf("client menu: %d slots, energy %d/%d, burn progress %.3f%n", client.field_7761.size(),
                client.getEnergy(), client.getCapacity(), client.getBurnProgress());
        owner.method_5814(20, 0, 0);
        System.out.println("menu usable 20 blocks away: " + menu.method_7597(owner));

        baseBlock.method_55766(null, world, basePos, stranger, null);
        baseBlock.method_55766(null, world, basePos, owner, null);
        System.out.println("base owner " + base.getTrustManager().getOwner().name() + " opened " + owner.field_7512.field_7761.size()
                + " slots; stranger opened " + stranger.field_7512);

        GeneratorBlockEntity loaded = new GeneratorBlockEntity(pos, ModBlocks.GENERATOR.method_9564());
        loaded.method_58690(generator.method_38244(null), null);
        System.out.printf("save/load: energy %d, burn %d/%d, fuel slot 1 %s, upgrades %s%n", loaded.getEnergy(), loaded.getBurnTime(),
                loaded.getBurnDuration(), loaded.getFuelContainer().method_5438(1), loaded.getUpgradeContainer().method_5438(0));
        world.method_8650(pos, false);
        System.out.println("generator broken, drops: " + world.drops);
    }
}
