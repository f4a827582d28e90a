// Replacement of the maker's library: items moved into and out of a slot range, through predicates.
package pellaren.omlib.inventory;

import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public record ItemAccess(class_1263 container, int start, int count, Predicate<class_1799> canInsert, Predicate<class_1799> canExtract) {
    /** Tops up stacks of the same item, then fills empty slots; returns what did not fit. */
    public class_1799 insert(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int pass = 0; pass < 2 && canInsert.test(rest); pass++) {
            for (int slot = start; slot < start + count && !rest.method_7960(); slot++) {
                class_1799 held = container.method_5438(slot);
                int room = Math.min(container.method_5444(), rest.method_7914()) - held.method_7947();
                if (room <= 0 || held.method_7960() != (pass == 1) || !container.method_5437(slot, rest)) continue;
                if (held.method_7960()) {
                    container.method_5447(slot, rest.method_7971(room));
                } else if (class_1799.method_31577(held, rest)) {
                    held.method_7933(Math.min(room, rest.method_7947()));
                    rest.method_7934(Math.min(room, rest.method_7947()));
                    container.method_5431();
                }
            }
        }
        return rest;
    }

    /** Takes up to max items from the first slot whose stack may be extracted. */
    public class_1799 extract(int max) {
        for (int slot = start; slot < start + count; slot++) {
            class_1799 held = container.method_5438(slot);
            if (!held.method_7960() && canExtract.test(held)) return container.method_5434(slot, max);
        }
        return class_1799.field_8037;
    }
}
