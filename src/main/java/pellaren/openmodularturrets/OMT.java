/*
 * Entry point that loads the config, then registers blocks, items, block entity types and menus;
 * id builds every registry identifier in the mod's namespace.
 */
package pellaren.openmodularturrets;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import pellaren.openmodularturrets.config.OMTConfig;
import pellaren.openmodularturrets.registry.ModBlockEntities;
import pellaren.openmodularturrets.registry.ModBlocks;
import pellaren.openmodularturrets.registry.ModItems;
import pellaren.openmodularturrets.registry.ModMenus;

/**
 * Fabric main entrypoint: loads the config and registers everything.
 */
public class OMT implements ModInitializer {
    public static final String MOD_ID = "openmodularturrets";

    /**
     * Every registry name in the mod goes through here, e.g. id("lever") gives path lever in the
     * openmodularturrets namespace.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        OMTConfig.load();
        // Each init body is empty: calling it loads the class, whose static fields then run their
        // registrations.
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModMenus.init();
    }
}
