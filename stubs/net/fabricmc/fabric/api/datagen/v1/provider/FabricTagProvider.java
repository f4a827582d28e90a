// Stand-in for Fabric API's tag provider: one tag file per tag, listing its entries' ids.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_2378<T> registry;
    private final Map<class_6862<T>, List<String>> tags = new LinkedHashMap<>();
    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry) { this.output = output; this.registry = registry; }
    protected abstract void method_10514(class_7225.class_7874 registries);
    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) { return new FabricTagBuilder(tags.computeIfAbsent(tag, key -> new ArrayList<>())); }

    @Override public void method_10319() throws IOException {
        // Configure receives null instead of the registry lookup, unlike Fabric API, which passes
        // the real one.
        method_10514(null);
        for (class_6862<T> tag : tags.keySet()) {
            // Every tag is written under tags/block, whatever registry this provider was built
            // for.
            output.write("data/" + tag.id().method_12836() + "/tags/block/" + tag.id().method_12832() + ".json",
                    "{\"values\":[\"" + String.join("\",\"", tags.get(tag)) + "\"]}\n");
        }
    }

    public class FabricTagBuilder {
        private final List<String> ids;
        FabricTagBuilder(List<String> ids) { this.ids = ids; }
        public FabricTagBuilder add(T entry) { ids.add(registry.method_10221(entry).toString()); return this; }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) { super(output, class_7923.field_41175); }
    }
}
