// Replacement of the maker's library: a player's identity.
package pellaren.omlib.core.security;

public record PlayerInfo(java.util.UUID uuid, String name) {
}
