// Replacement of the maker's library: the host's players as PlayerInfo, and trust kept in NBT.
package pellaren.omlib.security;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import pellaren.omlib.core.security.PlayerInfo;
import pellaren.omlib.core.security.TrustManager;

public final class PlayerAdapter {
    public static PlayerInfo info(class_1657 player) { return new PlayerInfo(player.method_5667(), player.method_5477().getString()); }

    public static void saveTrust(class_2487 tag, TrustManager trust) {
        if (trust.getOwner() != null) {
            tag.method_25927("Owner", trust.getOwner().uuid());
            tag.method_10582("OwnerName", trust.getOwner().name());
        }
        class_2487 trusted = new class_2487();
        trust.getTrusted().forEach((uuid, admin) -> trusted.method_10556(uuid.toString(), admin));
        tag.method_10566("Trusted", trusted);
    }

    public static void loadTrust(class_2487 tag, TrustManager trust) {
        trust.setOwner(tag.method_10545("Owner") ? new PlayerInfo(tag.method_25926("Owner"), tag.method_10558("OwnerName")) : null);
        class_2487 trusted = tag.method_10562("Trusted");
        trusted.method_10541().forEach(uuid -> trust.trust(UUID.fromString(uuid), trusted.method_10577(uuid)));
    }
}
