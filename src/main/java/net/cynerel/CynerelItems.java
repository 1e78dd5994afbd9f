/*
 * Registers one spawn egg item for each of three entity types, then a creative tab listing the
 * casino blocks, CoreItems.creativeItems() and those eggs. Each egg's id is read back from the
 * entity registry, so CynerelEntities must already be registered when register runs.
 */
package net.cynerel;

import java.util.ArrayList;
import java.util.List;

import net.cynerel.block.CynerelBlocks;
import net.cynerel.entity.CynerelEntities;
import net.chaoscore.item.CoreItems;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class CynerelItems {

    /** Spawn eggs for the mod's entities, also listed in the creative tab. */
    public static final List<class_1792> SPAWN_EGGS = new ArrayList<>();

    private CynerelItems() {}

    public static void register() {
        for (class_1299<?> type : List.of(
                CynerelEntities.BETLLIGER, CynerelEntities.DEALLIGER,
                CynerelEntities.CHIP_GOLEM)) {
            // method_12832 keeps only the path of the entity's registered id and drops its
            // namespace. An entity at cynerel:chip_golem therefore gets the egg
            // cynerel:chip_golem_spawn_egg.
            String path = class_7923.field_41177
                    .method_10221(type).method_12832() + "_spawn_egg";
            class_5321<class_1792> key = class_5321.method_29179(
                    class_7924.field_41197, Cynerel.id(path));
            // The same key goes to both the registry and the item settings (method_63686), so the
            // item and its registry entry agree on the id.
            SPAWN_EGGS.add(class_2378.method_39197(class_7923.field_41178, key, new class_1826(
                    new class_1792.class_1793()
                            .method_72499(type).method_63686(key))));
        }

        // The icon and the entries are lambdas, so the block fields and SPAWN_EGGS are read when
        // the tab is built, not at this call.
        class_2378.method_10230(class_7923.field_44687, Cynerel.id("items"), FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.cynerel"))
                .method_47320(() -> new class_1799(CynerelBlocks.ROULETTE_TABLE))
                .method_47317((params, output) -> {
                    output.method_45421(CynerelBlocks.SLOT_MACHINE);
                    output.method_45421(CynerelBlocks.ROULETTE_TABLE);
                    output.method_45421(CynerelBlocks.BLACKJACK_TABLE);
                    output.method_45423(CoreItems.creativeItems());
                    SPAWN_EGGS.forEach(output::method_45421);
                })
                .method_47324());
    }
}
