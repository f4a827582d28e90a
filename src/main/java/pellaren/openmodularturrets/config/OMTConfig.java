/*
 * Keeps the loaded ConfigData in a static field; get loads it on first use, and load re-reads the
 * file and replaces the held data.
 */
package pellaren.openmodularturrets.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Read from {@code openmodularturrets.json} in the config folder when present, defaults otherwise.
 */
public final class OMTConfig {
    private static ConfigData data;

    public static ConfigData get() {
        return data != null ? data : load();
    }

    public static ConfigData load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("openmodularturrets.json");
        try {
            // A missing file gives all defaults; the file is only read here, never written.
            data = Files.exists(file) ? new Gson().fromJson(Files.readString(file), ConfigData.class) : new ConfigData();
        } catch (IOException e) {
            // A read error aborts with an unchecked exception and leaves data as it was.
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
