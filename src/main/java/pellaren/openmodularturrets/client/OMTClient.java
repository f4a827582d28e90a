/*
 * Collects the client-side setup: each static method takes a registrar or callback from the caller
 * and registers this mod's screens, model layers, renderers, cutout blocks and tooltips with it.
 * init wires the camo screen widgets, the ray renderer and the turret models from the given
 * plugins. Tooltips run through a fixed chain of appenders that all add to the same list of lines,
 * and a disconnect clears the ray renderer.
 */
package pellaren.openmodularturrets.client;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

import pellaren.omlib.client.ScreenRegistrar;
import pellaren.omlib.client.screen.CamoScreenExtras;
import pellaren.omlib.client.tooltip.OwnershipWandTooltip;
import pellaren.openmodularturrets.client.model.TurretModels;
import pellaren.openmodularturrets.client.render.BlockEntityRendererRegistrar;
import pellaren.openmodularturrets.client.render.EntityRendererRegistrar;
import pellaren.openmodularturrets.client.render.blockentity.LeverRenderer;
import pellaren.openmodularturrets.client.render.blockentity.TurretRenderer;
import pellaren.openmodularturrets.client.render.effect.RayRenderer;
import pellaren.openmodularturrets.client.render.entity.PlasmaRenderer;
import pellaren.openmodularturrets.client.render.entity.ProjectileRenderers;
import pellaren.openmodularturrets.client.render.item.ItemStackRenderer;
import pellaren.openmodularturrets.client.render.item.LeverItemRenderer;
import pellaren.openmodularturrets.client.render.item.TurretItemRenderer;
import pellaren.openmodularturrets.client.screen.GeneratorScreen;
import pellaren.openmodularturrets.client.screen.TrapCamoExtras;
import pellaren.openmodularturrets.client.screen.TurretBaseScreen;
import pellaren.openmodularturrets.client.tooltip.AmmoTooltip;
import pellaren.openmodularturrets.client.tooltip.GeneratorTooltip;
import pellaren.openmodularturrets.client.tooltip.LeverTooltip;
import pellaren.openmodularturrets.client.tooltip.MemoryCardTooltip;
import pellaren.openmodularturrets.client.tooltip.ModuleTooltip;
import pellaren.openmodularturrets.client.tooltip.OwnershipWandImmunityTooltip;
import pellaren.openmodularturrets.client.tooltip.TurretBaseTooltip;
import pellaren.openmodularturrets.client.tooltip.TurretTooltip;
import pellaren.openmodularturrets.registry.ModBlockEntities;
import pellaren.openmodularturrets.registry.ModBlocks;
import pellaren.openmodularturrets.registry.ModItems;
import pellaren.openmodularturrets.registry.ModMenus;

@Environment(EnvType.CLIENT)
public final class OMTClient {
    /**
     * Appenders run in this order on the same line list, so the order here decides the order of
     * lines in the tooltip.
     */
    private static final List<TooltipAppender> TOOLTIPS = List.of(
            TurretBaseTooltip::append, TurretTooltip::append, AmmoTooltip::append,
            ModuleTooltip::append, LeverTooltip::append, GeneratorTooltip::append,
            MemoryCardTooltip::append, OwnershipWandTooltip::append, OwnershipWandImmunityTooltip::append
    );

    /**
     * Only static members, so no instance is ever made.
     */
    private OMTClient() {
    }

    /**
     * The plugin list is handed straight to TurretModels.init.
     */
    public static void init(List<TurretModels.Plugin> plugins) {
        CamoScreenExtras.register(TrapCamoExtras::addWidgets);
        RayRenderer.init();
        TurretModels.init(plugins);
    }

    public static void registerScreens(ScreenRegistrar registrar) {
        registrar.register(ModMenus.TURRET_BASE, TurretBaseScreen::new);
        registrar.register(ModMenus.GENERATOR, GeneratorScreen::new);
    }

    /**
     * Layer factories are passed as suppliers, so the registrar decides when each layer is
     * actually built.
     */
    public static void registerModelLayers(BiConsumer<class_5601, Supplier<class_5607>> registrar) {
        TurretModels.registerLayers(registrar);
        registrar.accept(LeverRenderer.LAYER, LeverRenderer::createLayer);
        registrar.accept(PlasmaRenderer.LAYER, PlasmaRenderer::createLayer);
    }

    public static void registerBlockEntityRenderers(BlockEntityRendererRegistrar registrar) {
        registrar.register(ModBlockEntities.TURRET, TurretRenderer::new);
        registrar.register(ModBlockEntities.LEVER, LeverRenderer::new);
    }

    public static void registerEntityRenderers(EntityRendererRegistrar registrar) {
        ProjectileRenderers.register(registrar);
    }

    public static void registerItemRenderers(BiConsumer<class_1792, ItemStackRenderer> registrar) {
        registrar.accept(ModItems.LEVER, new LeverItemRenderer());
        // One call registers a renderer for every item in ModItems.TURRETS.
        TurretItemRenderer.register(ModItems.TURRETS, registrar);
    }

    /**
     * The blocks given here are the fence blocks, returned as the same list object ModBlocks
     * holds.
     */
    public static List<? extends class_2248> cutoutBlocks() {
        return ModBlocks.FENCES;
    }

    /**
     * Every appender gets every stack; each one decides for itself whether to add lines.
     */
    public static void appendTooltip(class_1799 stack, class_1836 flag, List<class_2561> lines) {
        for (TooltipAppender appender : TOOLTIPS) {
            appender.append(stack, flag, lines);
        }
    }

    /**
     * On disconnect, RayRenderer is the only part this class clears.
     */
    public static void onDisconnect() {
        RayRenderer.clear();
    }

    @Environment(EnvType.CLIENT)
    @FunctionalInterface
    private interface TooltipAppender {
        void append(class_1799 stack, class_1836 flag, List<class_2561> lines);
    }
}
