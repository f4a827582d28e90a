/*
 * Runs the mod initializer, then the mod's datagen entrypoint into a JUnit temporary folder, and
 * reads the written JSON back. It checks that five blocks each get a loot table naming their own
 * id, and that the vanilla block tags list the expected mod blocks.
 */
package pellaren.openmodularturrets;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pellaren.openmodularturrets.datagen.OMTDataGenerator;

class DatagenTest {
    @Test
    void writesSelfDropTablesAndTags(@TempDir Path dir) throws Exception {
        new OMT().onInitialize();
        FabricDataGenerator generator = new FabricDataGenerator(dir);
        new OMTDataGenerator().onInitializeDataGenerator(generator);
        generator.run();
        for (String block : new String[]{"turret_base_tier_1", "laser_turret", "generator", "lever", "camo_trap"}) {
            // Loot tables land at data/<namespace>/loot_table/blocks/<block>.json, and the match
            // is on the compact "name":"id" text, so a file with spaces around the colon would
            // fail.
            assertTrue(Files.readString(dir.resolve("data/openmodularturrets/loot_table/blocks/" + block + ".json"))
                    .contains("\"name\":\"openmodularturrets:" + block + "\""));
        }
        String tags = dir.resolve("data/minecraft/tags/block/").toString();
        for (String tag : new String[]{"mineable/pickaxe", "needs_iron_tool", "walls"}) {
            assertTrue(Files.readString(Path.of(tags, tag + ".json")).contains("openmodularturrets:hardened_wall_tier_2\""));
        }
        assertTrue(Files.readString(Path.of(tags, "mineable/pickaxe.json")).contains("openmodularturrets:turret_base_tier_1\""));
        // The tier 1 base must be pickaxe-mineable yet absent from needs_iron_tool, while the tier
        // 2 hardened wall is in both tags.
        assertFalse(Files.readString(Path.of(tags, "needs_iron_tool.json")).contains("turret_base"));
    }
}
