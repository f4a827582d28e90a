// Replacement of the maker's library: item list NBT through the host's Inventories.
package pellaren.omlib.compat;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

public final class VersionCompat {
    public static void loadItems(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) { class_1262.method_5429(tag, items, registries); }
    public static void saveItems(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) { class_1262.method_5426(tag, items, registries); }
}
