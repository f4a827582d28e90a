package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.function.LongSupplier;

import net.minecraft.class_3919;
import org.junit.jupiter.api.Test;

import pellaren.omlib.core.security.PlayerInfo;
import pellaren.omlib.core.security.TrustManager;
import pellaren.omlib.menu.LongContainerData;
import pellaren.openmodularturrets.core.camo.CamoPermissions;
import pellaren.openmodularturrets.core.generator.GeneratorLogic;
import pellaren.openmodularturrets.inventory.TurretBaseInventory;

class RulesTest {
    final PlayerInfo owner = new PlayerInfo(UUID.randomUUID(), "owner");
    final PlayerInfo admin = new PlayerInfo(UUID.randomUUID(), "admin");
    final PlayerInfo trusted = new PlayerInfo(UUID.randomUUID(), "trusted");
    final PlayerInfo stranger = new PlayerInfo(UUID.randomUUID(), "stranger");

    boolean[] camo(TrustManager trust, PlayerInfo player) {
        return new boolean[]{CamoPermissions.canSetDisguise(trust, player), CamoPermissions.canChangeLight(trust, player),
                CamoPermissions.canManageTrap(trust, player), trust.canOpenGui(player)};
    }

    @Test
    void camoPermissionsFollowTrust() {
        TrustManager trust = new TrustManager();
        assertArrayEquals(new boolean[]{true, false, false, true}, camo(trust, stranger));
        trust.setOwner(owner);
        trust.trust(admin.uuid(), true);
        trust.trust(trusted.uuid(), false);
        assertArrayEquals(new boolean[]{true, true, true, true}, camo(trust, owner));
        assertArrayEquals(new boolean[]{false, true, true, true}, camo(trust, admin));
        assertArrayEquals(new boolean[]{false, false, false, true}, camo(trust, trusted));
        assertArrayEquals(new boolean[]{false, false, false, false}, camo(trust, stranger));
    }

    @Test
    void burnSkipsEmptySlotsAndNeedsFreeSpace() {
        GeneratorLogic logic = new GeneratorLogic();
        List<GeneratorLogic.FuelSlot> slots = List.of(() -> 0, () -> 3);
        assertTrue(logic.burn(0, 10, 2, slots).isEmpty());
        assertEquals(20, logic.burn(1, 10, 2, slots).getAsLong());
        assertEquals(2, logic.getBurnTime());
        assertEquals(3, logic.getBurnDuration());
        assertEquals(3, GeneratorLogic.multiplier(2));
    }

    @Test
    void longDataSurvivesSixteenBitSlots() {
        LongContainerData server = new LongContainerData(new LongSupplier[]{() -> 7, () -> 0xFEDC_BA98_7654_3210L});
        class_3919 client = new class_3919(LongContainerData.size(2));
        for (int slot = 0; slot < server.method_17389(); slot++) {
            client.method_17391(slot, (short) server.method_17390(slot));
        }
        assertEquals(0xFEDC_BA98_7654_3210L, LongContainerData.read(client, 1));
    }

    @Test
    void baseSlotsUnlockByTier() {
        assertFalse(TurretBaseInventory.isSlotUsable(9, 1));
        assertTrue(TurretBaseInventory.isSlotUsable(9, 2));
        assertFalse(TurretBaseInventory.isSlotUsable(12, 2));
        assertTrue(TurretBaseInventory.isSlotUsable(12, 3));
        assertTrue(TurretBaseInventory.isSlotUsable(0, 1));
    }
}
