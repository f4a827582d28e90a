// Stand-in for Fabric API's FabricDataOutput: the folder datagen writes into, and the files written.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricDataOutput {
    private final Path folder;
    public final List<Path> written = new ArrayList<>();
    public FabricDataOutput(Path folder) { this.folder = folder; }

    public void write(String path, String json) throws IOException {
        Path file = folder.resolve(path);
        Files.createDirectories(file.getParent());
        written.add(Files.writeString(file, json));
    }
}
