package pellaren.openmodularturrets.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.block.TurretBaseBlock;
import pellaren.openmodularturrets.block.TurretBlock;
import pellaren.openmodularturrets.block.misc.GeneratorBlock;
import pellaren.openmodularturrets.block.misc.LeverBlock;
import pellaren.openmodularturrets.core.turret.TurretType;

public final class ModBlocks {
    public static final List<TurretBaseBlock> TURRET_BASES = IntStream.rangeClosed(1, 3)
            .mapToObj(tier -> register("turret_base_tier_" + tier, new TurretBaseBlock(tier))).toList();
    public static final Map<TurretType, TurretBlock> TURRETS = new LinkedHashMap<>();
    public static final LeverBlock LEVER = register("lever", new LeverBlock());
    public static final GeneratorBlock GENERATOR = register("generator", new GeneratorBlock());
    public static final List<class_2248> HARDENED = tiers("hardened", class_2248::new);
    public static final List<class_2544> WALLS = tiers("hardened_wall", class_2544::new);
    public static final List<class_2354> FENCES = tiers("hardened_fence", class_2354::new);
    public static final class_2248 CAMO_TRAP = register("camo_trap", new class_2248());

    static {
        TurretType.BUILT_IN.forEach(type -> TURRETS.put(type, register(type.id() + "_turret", new TurretBlock(type))));
    }

    public static void init() {
    }

    private static <T extends class_2248> T register(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, OMT.id(name), block);
    }

    private static <T extends class_2248> List<T> tiers(String name, Supplier<T> factory) {
        return IntStream.rangeClosed(1, 3).mapToObj(tier -> register(name + "_tier_" + tier, factory.get())).toList();
    }
}
