/*
 * Registers the turret base and generator menu types; their client factories take the sync id, the
 * player inventory and the position that BlockMenuFactory sends from the server.
 */
package pellaren.openmodularturrets.registry;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

import pellaren.openmodularturrets.OMT;
import pellaren.openmodularturrets.menu.GeneratorMenu;
import pellaren.openmodularturrets.menu.TurretBaseMenu;

/**
 * Menu types; the client builds each menu from the block position sent on opening.
 */
public final class ModMenus {
    public static final ExtendedScreenHandlerType<TurretBaseMenu, class_2338> TURRET_BASE = register("turret_base", TurretBaseMenu::client);
    public static final ExtendedScreenHandlerType<GeneratorMenu, class_2338> GENERATOR = register("generator", GeneratorMenu::client);

    public static void init() {
    }

    /**
     * Names become openmodularturrets:turret_base and openmodularturrets:generator in the menu
     * registry.
     */
    private static <T extends class_1703> ExtendedScreenHandlerType<T, class_2338> register(String name, ExtendedScreenHandlerType.ExtendedFactory<T, class_2338> factory) {
        return class_2378.method_10230(class_7923.field_41187, OMT.id(name), new ExtendedScreenHandlerType<>(factory));
    }
}
