package net.cynerel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** J13: the old chaosmod: ids of the casino blocks, their items, the mobs and their eggs resolve to cynerel: entries. */
class LegacyAliasTest {

    /**
     * Passes when the cynerel: id and the chaosmod: id of the same path return the same entry; the
     * path names the failing id.
     */
    private static void same(class_2378<?> registry, String path) {
        assertEquals(registry.method_63535(Cynerel.id(path)), registry.method_63535(class_2960.method_60655("chaosmod", path)), path);
    }

    @Test
    void chaosmodIdsResolveToCynerel() throws Exception {
        // Only started so the mod loads and registers its content and aliases before the lookups.
        TestHost.server();
        for (String block : new String[] {"slot_machine", "roulette_table", "blackjack_table"}) {
            same(class_7923.field_41175, block);
            same(class_7923.field_41178, block);
        }
        for (String mob : new String[] {"betlliger", "chip_golem"}) {
            same(class_7923.field_41177, mob);
            // Eggs share the block items' registry, under the mob name plus "_spawn_egg".
            same(class_7923.field_41178, mob + "_spawn_egg");
        }
    }
}
