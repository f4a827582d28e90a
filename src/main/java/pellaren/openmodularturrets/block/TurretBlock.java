/*
 * A turret block bound to one TurretType; its block entity stores no type and reads it back from
 * this block.
 */
package pellaren.openmodularturrets.block;

import net.minecraft.*;

import pellaren.openmodularturrets.blockentity.TurretBlockEntity;
import pellaren.openmodularturrets.core.turret.TurretType;

public class TurretBlock extends class_2248 implements class_2343 {
    private final TurretType type;

    public TurretBlock(TurretType type) {
        this.type = type;
    }

    public TurretType getType() {
        return type;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TurretBlockEntity(pos, state);
    }
}
