// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();
    public FabricDataGenerator(Path folder) { output = new FabricDataOutput(folder); }
    public Pack createPack() { return new Pack(); }

    public List<Path> run() throws IOException {
        for (class_2405 provider : providers) provider.method_10319();
        return output.written;
    }

    public class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) { return add(factory.create(output)); }
        /**
         * Providers get a registry lookup future already completed with null, unlike Fabric API,
         * which supplies the real registries.
         */
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) { return add(factory.create(output, CompletableFuture.completedFuture(null))); }
        private <T extends class_2405> T add(T provider) { providers.add(provider); return provider; }

        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
        }
    }
}
