/*
 * Holds a lever's angle, always 0, 90, 180 or 270, which turn advances in 90-degree steps.
 */
package pellaren.openmodularturrets.blockentity.misc;

import net.minecraft.*;

import pellaren.openmodularturrets.registry.ModBlockEntities;

public class LeverBlockEntity extends class_2586 {
    private int angle;

    public LeverBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LEVER, pos, state);
    }

    /** Each use turns the lever a quarter turn. */
    public void turn() {
        // e.g. 270 + 90 = 360 wraps to 0.
        angle = (angle + 90) % 360;
    }

    public int getAngle() {
        return angle;
    }
}
