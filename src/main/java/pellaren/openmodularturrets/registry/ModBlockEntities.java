/*
 * Registers each block entity type with the blocks it may attach to. The turret base type covers
 * all three tiers, and the turret type covers every turret block present when this class loads.
 */
package pellaren.openmodularturrets.registry;

import java.util.Set;

import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.blockentity.TurretBaseBlockEntity;
import pellaren.openmodularturrets.blockentity.TurretBlockEntity;
import pellaren.openmodularturrets.blockentity.misc.GeneratorBlockEntity;
import pellaren.openmodularturrets.blockentity.misc.LeverBlockEntity;

public final class ModBlockEntities {
    /**
     * Reading ModBlocks here runs its static initializer first, so the block lists and map are
     * filled before they are copied.
     */
    public static final class_2591<GeneratorBlockEntity> GENERATOR = register("generator", GeneratorBlockEntity::new, Set.of(ModBlocks.GENERATOR));
    public static final class_2591<TurretBaseBlockEntity> TURRET_BASE = register("turret_base", TurretBaseBlockEntity::new, Set.copyOf(ModBlocks.TURRET_BASES));
    /**
     * Set.copyOf takes a snapshot, so turret blocks put into the map after this line aren't
     * covered.
     */
    public static final class_2591<TurretBlockEntity> TURRET = register("turret", TurretBlockEntity::new, Set.copyOf(ModBlocks.TURRETS.values()));
    public static final class_2591<LeverBlockEntity> LEVER = register("lever", LeverBlockEntity::new, Set.of(ModBlocks.LEVER));

    public static void init() {
    }

    /**
     * Names become openmodularturrets:<name> through OMT.id.
     */
    private static <T extends class_2586> class_2591<T> register(String name, class_2591.class_5559<T> factory, Set<class_2248> blocks) {
        return class_2378.method_10230(class_7923.field_41181, OMT.id(name), new class_2591<>(factory, blocks));
    }
}
