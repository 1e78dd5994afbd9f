/*
 * Boots the mod through the launcher, then checks in one test that its content reached the game
 * registries under cynerel ids. It covers the three casino blocks with their game index and block
 * items, and the three mobs with one attribute value and a spawn egg each. It also covers the
 * creative tab's size and order, a worldgen entry, a sound and the config file. Every lookup
 * depends on the registrations done by Launcher.load, so that call must come first.
 */
package net.cynerel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.cynerel.block.CasinoBlock;
import net.cynerel.entity.CynerelEntities;
import net.cynerel.world.CynerelWorldgen;
import net.chaoscore.item.CoreItems;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** J1: the host loads the mod through fabric.mod.json and finds its content registered. */
class ModLoadTest {

    @Test
    void loadRegistersContentAndWritesConfig() throws Exception {
        Launcher.load();

        String[] blocks = {"slot_machine", "roulette_table", "blackjack_table"};
        for (int game = 0; game < blocks.length; game++) {
            // The array position is also the expected game index: slot_machine is 0,
            // roulette_table 1 and blackjack_table 2.
            CasinoBlock block = assertInstanceOf(CasinoBlock.class, class_7923.field_41175.method_63535(Cynerel.id(blocks[game])));
            assertEquals(game, block.game());
            // The item under the same id must be a class_1747 whose block field points back at
            // this exact block.
            assertEquals(block, assertInstanceOf(class_1747.class, class_7923.field_41178.method_63535(Cynerel.id(blocks[game]))).block);
        }
        // The same attribute, field_23716, must read 20, 40 and 80 across the three mob types.
        assertEquals(20.0, CynerelEntities.BETLLIGER.attributes().get(class_5134.field_23716));
        assertEquals(40.0, CynerelEntities.DEALLIGER.attributes().get(class_5134.field_23716));
        assertEquals(80.0, CynerelEntities.CHIP_GOLEM.attributes().get(class_5134.field_23716));
        assertEquals(CynerelEntities.CHIP_GOLEM, class_7923.field_41177.method_63535(Cynerel.id("chip_golem")));
        for (String egg : List.of("betlliger", "dealliger", "chip_golem")) {
            class_1826 item = assertInstanceOf(class_1826.class, class_7923.field_41178.method_63535(Cynerel.id(egg + "_spawn_egg")));
            // Each egg must spawn the entity type registered under the mob's own id, which keeps
            // egg and mob ids paired.
            assertEquals(class_7923.field_41177.method_63535(Cynerel.id(egg)), item.type());
        }

        class_1761 tab = class_7923.field_44687.method_63535(Cynerel.id("items"));
        // Reduces each displayed stack to its item, so the tab can be compared against item lists
        // and registry entries.
        List<class_1792> entries = tab.displayStacks().stream().map(class_1799::method_7909).toList();
        // Six entries of the mod's own plus every core creative item; with n core items the tab
        // must hold 6 + n stacks.
        assertEquals(6 + CoreItems.creativeItems().size(), entries.size());
        assertTrue(entries.containsAll(CynerelItems.SPAWN_EGGS));
        assertTrue(entries.contains(CoreItems.CHIP_100));
        // The three block items must lead the tab, in the order of the blocks array.
        assertEquals(List.of(blocks).stream().map(b -> class_7923.field_41178.method_63535(Cynerel.id(b))).toList(),
                entries.subList(0, 3));

        // Both worldgen registries must know casinollage; only the first is compared against a
        // specific constant.
        assertEquals(CynerelWorldgen.CASINOLLAGE, class_7923.field_41147.method_63535(Cynerel.id("casinollage")));
        assertNotNull(class_7923.field_41146.method_63535(Cynerel.id("casinollage")));
        assertEquals(CynerelSounds.CARD_DEAL, class_7923.field_41172.method_63535(Cynerel.id("card_deal")));
        // Loading must leave config/cynerel/casino.json on disk.
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("cynerel/casino.json")));
    }
}
