/*
 * Holds the turret base's thirteen item stacks in one fixed-size list and implements the
 * class_1263 container contract over it. Static predicates split the indices into ammo, addon and
 * upgrade ranges. isSlotUsable gates addon and upgrade slots by base tier, while mayPlace and
 * getSlotLimit give per-slot item rules and caps. Changes made through method_5434, method_5447 or
 * method_5448 call method_5431, which runs the owner's onChange callback, and method_5443 defers
 * to the StillValid callback.
 */
package pellaren.openmodularturrets.inventory;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import pellaren.openmodularturrets.core.base.BaseTier;
import pellaren.openmodularturrets.item.AddonItem;
import pellaren.openmodularturrets.item.TurretBaseUpgradeItem;
import pellaren.openmodularturrets.item.UpgradeItem;

import org.jetbrains.annotations.NotNull;

/**
 * Turret base inventory — one continuous contents array. Slots 0–8 are ammo,
 * 9–10 addons, 11–12 base upgrades.
 */
public class TurretBaseInventory implements class_1263 {

    /**
     * The range bounds come from these constants: the addon range ends at UPGRADE_START and the
     * upgrade range ends at SIZE, so changing one constant resizes the neighbouring range.
     */
    public static final int SIZE = 13;
    public static final int AMMO_START = 0;
    public static final int AMMO_COUNT = 9;
    public static final int ADDON_START = 9;
    public static final int UPGRADE_START = 11;

    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

    private final Runnable onChange;
    private final StillValid stillValid;

    public TurretBaseInventory(Runnable onChange, StillValid stillValid) {
        this.onChange = onChange;
        this.stillValid = stillValid;
    }

    public static boolean isAmmoSlot(int slot) {
        return slot >= AMMO_START && slot < AMMO_START + AMMO_COUNT;
    }

    public static boolean isAddonSlot(int slot) {
        return slot >= ADDON_START && slot < UPGRADE_START;
    }

    public static boolean isUpgradeSlot(int slot) {
        return slot >= UPGRADE_START && slot < SIZE;
    }

    /** Whether the slot is unlocked at the given base tier — addon/upgrade slots unlock by tier. */
    public static boolean isSlotUsable(int slot, int tier) {
        if (isAddonSlot(slot)) {
            // Example: slot 10 is addon index 1, so it is usable only when
            // BaseTier.addonSlots(tier) is at least 2.
            return (slot - ADDON_START) < BaseTier.addonSlots(tier);
        }
        if (isUpgradeSlot(slot)) {
            return (slot - UPGRADE_START) < BaseTier.upgradeSlots(tier);
        }
        // Any index outside 0–12, including negative ones, falls through to false here.
        return isAmmoSlot(slot); // ammo is always available
    }

    public static boolean mayPlace(int slot, class_1799 stack) {
        if (isAmmoSlot(slot)) {
            return AmmoRules.isValidAmmo(stack);
        }
        if (isAddonSlot(slot)) {
            return stack.method_7909() instanceof AddonItem;
        }
        if (isUpgradeSlot(slot)) {
            return stack.method_7909() instanceof TurretBaseUpgradeItem;
        }
        return false;
    }

    /** Max stack size for the slot, capped per upgrade/addon type. */
    public static int getSlotLimit(int slot, class_1799 stack) {
        // The cap applies only to UpgradeItem or AddonItem stacks in their matching range; every
        // other case falls back to the stack's own method_7914 limit.
        if (isUpgradeSlot(slot) && stack.method_7909() instanceof UpgradeItem upgrade) {
            return upgrade.getUpgradeType().maxPerSlot();
        }
        if (isAddonSlot(slot) && stack.method_7909() instanceof AddonItem addon) {
            return addon.getAddonType().getMaxPerSlot();
        }
        return stack.method_7914();
    }

    public class_2371<class_1799> getItems() {
        return items;
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    @NotNull
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    @NotNull
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(items, slot, amount);
        // method_5431 runs only when method_5430 actually removed items, so splitting from an
        // empty slot does not trigger onChange.
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    @NotNull
    public class_1799 method_5441(int slot) {
        // Unlike method_5434, method_5447 and method_5448, removing a whole stack this way does
        // not call method_5431, so onChange is not run.
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Only ammo slots accept items through this check; the menu slots handle addons and upgrades.
        return isAmmoSlot(slot) && AmmoRules.isValidAmmo(stack);
    }

    @Override
    public void method_5431() {
        onChange.run();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return stillValid.test(player);
    }

    @Override
    public void method_5448() {
        items.clear();
        method_5431();
    }

    /**
     * Callback supplied at construction and consulted by method_5443 for each player check.
     */
    @FunctionalInterface
    public interface StillValid {
        boolean test(class_1657 player);
    }
}
