/*
 * Checks three rule helpers without a world: camo permissions computed from a trust manager, fuel
 * slot choice in the generator logic, and which turret base inventory slots are usable at a tier.
 */
package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import pellaren.omlib.core.security.PlayerInfo;
import pellaren.omlib.core.security.TrustManager;
import pellaren.openmodularturrets.core.camo.CamoPermissions;
import pellaren.openmodularturrets.core.generator.GeneratorLogic;
import pellaren.openmodularturrets.inventory.TurretBaseInventory;

class RulesTest {
    /**
     * The UUID is derived from the name, so a player built here matches the UUID passed to trust()
     * below; the result joins four booleans in the order disguise, light, trap, GUI.
     */
    static String camo(TrustManager trust, String name) {
        PlayerInfo player = new PlayerInfo(UUID.nameUUIDFromBytes(name.getBytes()), name);
        return "" + CamoPermissions.canSetDisguise(trust, player) + CamoPermissions.canChangeLight(trust, player)
                + CamoPermissions.canManageTrap(trust, player) + trust.canOpenGui(player);
    }

    @Test
    void camoPermissionsFollowTrust() {
        TrustManager trust = new TrustManager();
        // With no owner set, anyone may set the disguise and open the GUI, but may not change the
        // light or manage the trap.
        assertEquals("truefalsefalsetrue", camo(trust, "anyone"));
        trust.setOwner(new PlayerInfo(UUID.nameUUIDFromBytes("owner".getBytes()), "owner"));
        trust.trust(UUID.nameUUIDFromBytes("admin".getBytes()), true);
        trust.trust(UUID.nameUUIDFromBytes("trusted".getBytes()), false);
        assertEquals("truetruetruetrue", camo(trust, "owner"));
        // Trusted with true gives light and trap rights but not the disguise, trusted with false
        // leaves only the GUI, and an untrusted player gets nothing once an owner exists.
        assertEquals("falsetruetruetrue", camo(trust, "admin"));
        assertEquals("falsefalsefalsetrue", camo(trust, "trusted"));
        assertEquals("falsefalsefalsefalse", camo(trust, "anyone"));
    }

    @Test
    void burnTakesFirstSlotWithTicksOnlyWithFreeSpace() {
        GeneratorLogic logic = new GeneratorLogic();
        // The first slot reports 0 ticks and is passed over, so the second slot, with 3, sets the
        // burn duration to 3.
        List<GeneratorLogic.FuelSlot> slots = List.of(() -> 0, () -> 3);
        assertTrue(logic.burn(0, 10, 2, slots).isEmpty());
        assertEquals(20, logic.burn(1, 10, 2, slots).getAsLong());
        assertEquals(2, logic.getBurnTime());
        assertEquals(3, logic.getBurnDuration());
    }

    @Test
    void baseSlotsUnlockByTier() {
        // Slot 9 opens at tier 2 and slot 12 at tier 3, as the four expected values show.
        assertEquals(List.of(false, true, false, true), List.of(TurretBaseInventory.isSlotUsable(9, 1),
                TurretBaseInventory.isSlotUsable(9, 2), TurretBaseInventory.isSlotUsable(12, 2), TurretBaseInventory.isSlotUsable(12, 3)));
    }
}
