// Replacement of the maker's library: NBT reads with defaults for absent keys.
package pellaren.omlib.compat.nbt;

import net.minecraft.class_2487;

public final class NbtCompat {
    public static class_2487 getCompound(class_2487 tag, String key) { return tag.method_10562(key); }
    public static long getLong(class_2487 tag, String key, long fallback) { return tag.method_10545(key) ? tag.method_10537(key) : fallback; }
    public static int getInt(class_2487 tag, String key, int fallback) { return tag.method_10545(key) ? tag.method_10550(key) : fallback; }
}
