// Replacement of the maker's library: an owner and trusted players, each trusted or trusted as admin.
package pellaren.omlib.core.security;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class TrustManager {
    private PlayerInfo owner;
    /** Trusted players; the value says whether each is an admin. */
    private final Map<UUID, Boolean> trusted = new LinkedHashMap<>();
    public PlayerInfo getOwner() { return owner; }
    public void setOwner(PlayerInfo owner) { this.owner = owner; }
    public Map<UUID, Boolean> getTrusted() { return trusted; }
    public void trust(UUID player, boolean admin) { trusted.put(player, admin); }
    /** With no owner yet, anyone may act as the owner. */
    public boolean canPerformOwnerAction(PlayerInfo player) { return owner == null || owner.uuid().equals(player.uuid()); }
    public boolean isAdmin(PlayerInfo player) { return owner != null && (canPerformOwnerAction(player) || trusted.getOrDefault(player.uuid(), false)); }
    public boolean canOpenGui(PlayerInfo player) { return canPerformOwnerAction(player) || trusted.containsKey(player.uuid()); }
}
