// Stand-in for Fabric API's block loot table provider: one self-drop table per block given to addDrop.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    private final FabricDataOutput output;
    private final List<class_2248> drops = new ArrayList<>();
    /**
     * Takes only the output, while Fabric API's constructor also takes the registry lookup future.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput output) { this.output = output; }
    public abstract void method_10379();
    public void method_46025(class_2248 block) { drops.add(block); }

    @Override public void method_10319() throws IOException {
        method_10379();
        for (class_2248 block : drops) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            output.write("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json",
                    "{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + id + "\"}],"
                            + "\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}]}\n");
        }
    }
}
