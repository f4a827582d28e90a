package pellaren.openmodularturrets.core.camo;

import pellaren.omlib.core.security.PlayerInfo;
import pellaren.omlib.core.security.TrustManager;

/**
 * Thin facade for the camo trap's permission rules over the shared {@link TrustManager}.
 */
public final class CamoPermissions {

    /**
     * Holds only static checks; the private constructor keeps it from being instantiated.
     */
    private CamoPermissions() {
    }

    /** Owner-protected action: set or clear the mimicked block. */
    public static boolean canSetDisguise(TrustManager trust, PlayerInfo player) {
        // Unlike light and trap management, this goes through the owner-action rule rather than
        // requiring admin.
        return trust.canPerformOwnerAction(player);
    }

    /** Admin-only action: change light/brightness. */
    public static boolean canChangeLight(TrustManager trust, PlayerInfo player) {
        return trust.isAdmin(player);
    }

    /** Admin-only action: manage the trap. */
    public static boolean canManageTrap(TrustManager trust, PlayerInfo player) {
        return trust.isAdmin(player);
    }
}
