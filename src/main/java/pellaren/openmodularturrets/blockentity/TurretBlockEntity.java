/*
 * Block entity for turret blocks; it stores nothing and reads its TurretType from its current
 * state's block, which must be a TurretBlock.
 */
package pellaren.openmodularturrets.blockentity;

import net.minecraft.*;

import pellaren.openmodularturrets.block.TurretBlock;
import pellaren.openmodularturrets.core.turret.TurretType;
import pellaren.openmodularturrets.registry.ModBlockEntities;

public class TurretBlockEntity extends class_2586 {
    public TurretBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TURRET, pos, state);
    }

    public TurretType getTurretType() {
        return ((TurretBlock) method_11010().method_26204()).getType();
    }
}
