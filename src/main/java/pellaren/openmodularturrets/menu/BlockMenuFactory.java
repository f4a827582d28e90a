package pellaren.openmodularturrets.menu;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.*;

/**
 * Opens a block's server menu and sends the block position, from which the client builds its menu.
 */
public record BlockMenuFactory(class_2338 pos, class_2561 title, class_1270 factory) implements ExtendedScreenHandlerFactory<class_2338> {
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Builds only the server menu. The client side comes from the ModMenus factories and the
        // position below.
        return factory.createMenu(syncId, playerInventory, player);
    }

    @Override
    public class_2561 method_5476() {
        return title;
    }

    @Override
    public class_2338 getScreenOpeningData(class_1657 player) {
        return pos;
    }
}
