/*
 * Registers the mod's items when the class loads. Every block gets a block item named after that
 * block's registry path. The standalone items are one ammo item per built-in turret type, the two
 * upgrades, one addon per AddonType, the memory card and the ownership wand. Field initializers
 * run before the static block, so the lever's block item registers first, then the standalone
 * items other than ammo. The static block then adds the turret block items, the ammo, and the
 * block items for bases, generator, camo trap, hardened blocks, walls and fences.
 */
package pellaren.openmodularturrets.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.core.item.AddonType;
import pellaren.openmodularturrets.core.item.GeneratorUpgradeType;
import pellaren.openmodularturrets.core.item.TurretBaseUpgradeType;
import pellaren.openmodularturrets.core.turret.TurretType;
import pellaren.openmodularturrets.item.AddonItem;
import pellaren.openmodularturrets.item.AmmoItem;
import pellaren.openmodularturrets.item.GeneratorUpgradeItem;
import pellaren.openmodularturrets.item.TurretBaseUpgradeItem;

/**
 * A block item for every block, then the mod's own items.
 */
public final class ModItems {
    /**
     * Reading ModBlocks.LEVER loads ModBlocks first, so its blocks are registered before any block
     * item is made.
     */
    public static final class_1792 LEVER = block(ModBlocks.LEVER);
    public static final Map<TurretType, class_1792> TURRETS = new LinkedHashMap<>();
    public static final Map<TurretType, AmmoItem> AMMO = new LinkedHashMap<>();
    public static final GeneratorUpgradeItem ENERGY_MULTIPLIER_UPGRADE =
            register("energy_multiplier_upgrade", new GeneratorUpgradeItem(GeneratorUpgradeType.ENERGY_MULTIPLIER));
    public static final TurretBaseUpgradeItem EFFICIENCY_UPGRADE =
            register("efficiency_upgrade", new TurretBaseUpgradeItem(TurretBaseUpgradeType.EFFICIENCY));
    public static final List<AddonItem> ADDONS = Stream.of(AddonType.values())
            .map(type -> register(type.name().toLowerCase() + "_addon", new AddonItem(type))).toList();
    public static final class_1792 MEMORY_CARD = register("memory_card", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 OWNERSHIP_WAND = register("ownership_wand", new class_1792(new class_1792.class_1793().method_7889(1)));

    static {
        // Turret block items share the turret map's keys and order.
        ModBlocks.TURRETS.forEach((type, block) -> TURRETS.put(type, block(block)));
        TurretType.BUILT_IN.forEach(type -> AMMO.put(type, register(type.id() + "_ammo", new AmmoItem(type))));
        // These block items are registered but kept in no field.
        Stream.of(ModBlocks.TURRET_BASES, List.of(ModBlocks.GENERATOR, ModBlocks.CAMO_TRAP), ModBlocks.HARDENED,
                ModBlocks.WALLS, ModBlocks.FENCES).flatMap(List::stream).forEach(ModItems::block);
    }

    public static void init() {
    }

    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, OMT.id(name), item);
    }

    private static class_1792 block(class_2248 block) {
        // The item takes the block's registry path as its name, e.g. lever, so the block must be
        // registered before this runs.
        return register(class_7923.field_41175.method_10221(block).method_12832(), new class_1747(block, new class_1792.class_1793()));
    }
}
