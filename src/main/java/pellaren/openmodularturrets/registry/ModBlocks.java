/*
 * Registers every block at class load: three tiers each of turret bases, hardened blocks, walls
 * and fences, the lever, the generator and the camo trap, and one turret block per built-in turret
 * type. Tiered names append the tier, e.g. turret_base_tier_2.
 */
package pellaren.openmodularturrets.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.block.TurretBaseBlock;
import pellaren.openmodularturrets.block.TurretBlock;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.block.misc.LeverBlock;
import pellaren.openmodularturrets.core.base.BaseTier;
import pellaren.openmodularturrets.core.turret.TurretType;

public final class ModBlocks {
    public static final List<TurretBaseBlock> TURRET_BASES = tiers("turret_base", TurretBaseBlock::new);
    /**
     * Filled by the static block below; LinkedHashMap keeps BUILT_IN order, laser then plasma.
     */
    public static final Map<TurretType, TurretBlock> TURRETS = new LinkedHashMap<>();
    public static final LeverBlock LEVER = register("lever", new LeverBlock());
    public static final GeneratorBlock GENERATOR = register("generator", new GeneratorBlock());
    public static final List<class_2248> HARDENED = tiers("hardened", tier -> new class_2248());
    public static final List<class_2544> WALLS = tiers("hardened_wall", tier -> new class_2544());
    public static final List<class_2354> FENCES = tiers("hardened_fence", tier -> new class_2354());
    public static final class_2248 CAMO_TRAP = register("camo_trap", new class_2248());

    static {
        // Static blocks run after the field initializers above, so turret blocks register last;
        // names are the type id plus _turret, e.g. laser_turret.
        TurretType.BUILT_IN.forEach(type -> TURRETS.put(type, register(type.id() + "_turret", new TurretBlock(type))));
    }

    public static void init() {
    }

    private static <T extends class_2248> T register(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, OMT.id(name), block);
    }

    private static <T extends class_2248> List<T> tiers(String name, IntFunction<T> factory) {
        // Tiers run from 1 through BaseTier.COUNT inclusive, so list index is tier minus one:
        // get(2) is tier 3.
        return IntStream.rangeClosed(1, BaseTier.COUNT).mapToObj(tier -> register(name + "_tier_" + tier, factory.apply(tier))).toList();
    }
}
