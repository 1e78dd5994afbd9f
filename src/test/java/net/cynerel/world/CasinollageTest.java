/*
 * Tests the casinollage end to end. village() starts the TestHost, builds a server in the temp
 * folder, places the structure at (2, 3) and asserts that placement succeeded; the three world
 * tests all start from that world. Block checks read positions through at(), which adds (32, 64,
 * 48); the same x and z form the village id "32_48" in CynerelSavedData. The casino stubs send
 * screen payloads through the client task queue, so the test reads a screen only after
 * class_310.getInstance().runTasks() has drained that queue. The codec test builds a CasinoVillage
 * directly and needs no server.
 */
package net.cynerel.world;

import static net.cynerel.TestHost.chips;
import static net.cynerel.advancement.CynerelAdvancements.has;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.cynerel.TestHost;
import net.cynerel.block.CasinoBlock;
import net.cynerel.casino.CasinoVillage;
import net.cynerel.casino.CynerelSavedData;
import net.cynerel.client.screen.RouletteScreen;
import net.cynerel.entity.BetlligerEntity;
import net.cynerel.entity.DealligerEntity;
import net.chaoscore.casino.Casino;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J7, J10-J12: the casinollage builds its village, its Dealliger runs the casino, the village persists and grants advancements. */
class CasinollageTest {
    @TempDir
    Path dir;

    private MinecraftServer village() throws Exception {
        TestHost.server();
        MinecraftServer server = new MinecraftServer(dir, new class_2794(64, 62));
        // An empty JSON object decodes to the structure with all settings at their defaults. The
        // assertion makes every caller fail here if placement is refused.
        assertTrue(CynerelWorldgen.CASINOLLAGE.codec().decode(new JsonObject()).place(server.method_30002(), new class_1923(2, 3)));
        return server;
    }

    /**
     * Positions are relative to (32, 64, 48). For example, at(world, 16, 1, 6) reads the block at
     * (48, 65, 54).
     */
    private static class_2680 at(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(32 + x, 64 + y, 48 + z));
    }

    @Test
    void generatesTheVillageOnlyAboveSeaLevel() throws Exception {
        MinecraftServer server = village();
        class_3218 world = server.method_30002();
        // Each CASINO entry is read as {x, z, game} at height 1. Only entries with game below 3
        // are checked; their block must be a CasinoBlock for that game, with
        // class_2383.field_11177 set to class_2350.field_11035.
        for (int[] spot : CasinollagePiece.CASINO) {
            class_2680 state = at(world, spot[0], 1, spot[1]);
            if (spot[2] < 3) {
                // assertInstanceOf returns the cast block, so its game() can be compared directly.
                assertEquals(spot[2], assertInstanceOf(CasinoBlock.class, state.method_26204()).game());
                assertEquals(class_2350.field_11035, state.method_11654(class_2383.field_11177));
            }
        }
        assertEquals(List.<class_2248>of(class_2246.field_10205, class_2246.field_10244, class_2246.field_10234, class_2246.field_10194, class_2246.field_10219),
                List.of(at(world, 16, 1, 6), at(world, 2, 1, 13), at(world, 16, 1, 16), at(world, 16, 0, 10), at(world, 0, 0, 0))
                        .stream().map(class_2680::method_26204).toList());
        // The key is the entity type's registry path. A BetlligerEntity also gets its profession
        // and village appended: profession 2 in village "32_48" gives "betlliger232_48". The
        // expected key "dealliger032_48" shows that the Dealliger passes this instanceof check
        // with profession 0.
        Map<String, Long> kinds = world.entities.stream().collect(Collectors.groupingBy(e -> class_7923.field_41177.method_10221(e.method_5864())
                .method_12832() + (e instanceof BetlligerEntity b ? b.profession() + b.village() : ""), Collectors.counting()));
        // The number of profession-2 villagers may be 4 or 5, so that key is taken out before the
        // exact map comparison. If the key is absent, unboxing the null fails the test.
        long merchants = kinds.remove("betlliger232_48");
        assertTrue(merchants == 4 || merchants == 5);
        assertEquals(Map.of("dealliger032_48", 1L, "chip_golem", 2L, "betlliger032_48", 1L, "betlliger132_48", 1L), kinds);
        CasinoVillage v = CynerelSavedData.get(server).village("32_48");
        // The stored bounds run from x 28 to 68, y 52 to 96 and z 44 to 84, which is 4 blocks
        // below the village origin (32, 48) and 36 above it on x and z. The tick-40 test places
        // players against the 28/44 corner.
        assertEquals(List.of("minecraft:overworld", 28, 52, 44, 68, 96, 84), List.of(v.dimension, v.minX, v.minY, v.minZ, v.maxX, v.maxY, v.maxZ));

        MinecraftServer low = new MinecraftServer(dir.resolve("low"), new class_2794(62, 62));
        // A refused placement must leave no entities and no blocks, as the next two assertions
        // check.
        assertFalse(CynerelWorldgen.CASINOLLAGE.codec().decode(new JsonObject()).place(low.method_30002(), new class_1923(2, 3)));
        assertTrue(low.method_30002().entities.isEmpty());
        assertEquals(class_2246.field_10124, at(low.method_30002(), 0, 0, 0).method_26204());
    }

    /**
     * The first child whose message string equals the label is pressed; if no child matches,
     * orElseThrow fails the test. The task queue is then drained so that any payload the press
     * sent reaches the screen.
     */
    private static void press(class_437 screen, String label) {
        screen.children.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
        class_310.getInstance().runTasks();
    }

    /**
     * The table at (45, 65, 54) is relative (13, 1, 6). The result is the last message the player
     * received, which the callers compare with the closed_missing and closed_killed keys.
     */
    private static String useTable(class_3218 world, class_3222 player) {
        class_2338 table = new class_2338(45, 65, 54);
        world.method_8320(table).onUse(world, player, new class_3965(table));
        return player.messages.getLast().getString();
    }

    @Test
    void dealligerRunsTheCasinoUntilItLeavesOrDiesAndTheVillageRemembers() throws Exception {
        MinecraftServer server = village();
        class_3218 world = server.method_30002();
        DealligerEntity dealliger = (DealligerEntity) world.entities.stream().filter(e -> e instanceof DealligerEntity).findFirst().orElseThrow();
        CasinoVillage village = CynerelSavedData.get(server).village("32_48");
        class_3222 player = server.join();
        // This spot lies inside the village bounds and next to the table used by useTable.
        player.method_5808(48, 65, 55, 0, 0);
        Casino.give(player, 100);
        // Using the Dealliger queues an open payload. The chooser appears only after runTasks, and
        // it lists the games in the order they were registered.
        dealliger.method_5992(player, class_1268.field_5808);
        class_310.getInstance().runTasks();
        class_437 chooser = class_310.getInstance().currentScreen;
        assertEquals(List.of("chaoscore.casino.roulette", "chaoscore.casino.blackjack"),
                chooser.children.stream().map(b -> b.getMessage().getString()).toList());
        press(chooser, "chaoscore.casino.roulette");
        RouletteScreen roulette = assertInstanceOf(RouletteScreen.class, class_310.getInstance().currentScreen);
        press(roulette, "17");
        press(roulette, "chaoscore.casino.spin");
        // Fifty ticks give the spin time to finish, so that the render below contains the result
        // line.
        for (int i = 0; i < 50; i++) {
            roulette.method_25393();
        }
        class_332 context = new class_332();
        roulette.method_25394(context, 0, 0, 0);
        // The prefix "chaoscore.casino.result 10 " is 27 characters long, so substring(27) is the
        // payout alone. The bet is 10, so the expected balance is 100 - 10 + payout.
        String result = context.texts.stream().filter(t -> t.startsWith("chaoscore.casino.result 10 ")).findFirst().orElseThrow();
        assertEquals(90 + Long.parseLong(result.substring(27)), chips(player));
        assertTrue(has(player, "dealliger_deals"));

        long before = chips(player);
        // The point (200, 65, 200) lies outside the bounds (x up to 68, z up to 84), so after 20
        // ticks the village is marked absent.
        dealliger.method_5808(200, 65, 200, 0, 0);
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        assertFalse(village.present);
        // A spin while the Dealliger is absent must take no chips and must leave the roulette
        // screen open.
        press(roulette, "chaoscore.casino.spin");
        assertEquals(before, chips(player));
        assertEquals("cynerel.casino.closed_missing", useTable(world, player));
        assertSame(roulette, class_310.getInstance().currentScreen);
        // Moving the Dealliger back inside the bounds restores presence within 20 ticks, and
        // isOpen becomes true again.
        dealliger.method_5808(48.5, 65, 52.5, 0, 0);
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        assertTrue(village.isOpen());

        assertFalse(has(player, "closing_time"));
        // Damage of 100 from a player source kills the Dealliger. The kill grants that player
        // closing_time and closes the table for the killed reason.
        dealliger.damage(new class_1282(player), 100);
        assertTrue(has(player, "closing_time"));
        assertEquals("cynerel.casino.closed_killed", useTable(world, player));
        server.save();
        // A second server on the same folder reads the saved village. The killed and present flags
        // and the bounds must survive the reload.
        CasinoVillage saved = CynerelSavedData.get(new MinecraftServer(dir, new class_2794(64, 62))).village("32_48");
        assertEquals(List.of(true, false, 28, 84), List.of(saved.killed, saved.present, saved.minX, saved.maxZ));
    }

    private static List<Object> fields(CasinoVillage v) {
        return List.of(v.id, v.dimension, v.minX, v.minY, v.minZ, v.maxX, v.maxY, v.maxZ, v.dealliger, v.killed, v.present);
    }

    @Test
    void villageBoundsOpennessAndCodec() {
        CasinoVillage v = new CasinoVillage("a", "minecraft:overworld", 0, 60, 0, 10, 70, 10);
        // Bounds are inclusive on every face. Both opposite corners are inside, and each point in
        // the loop is one block past a single face.
        assertTrue(v.contains("minecraft:overworld", new class_2338(0, 60, 10)) && v.contains("minecraft:overworld", new class_2338(10, 70, 0)));
        for (class_2338 out : List.of(new class_2338(11, 65, 5), new class_2338(-1, 65, 5), new class_2338(5, 59, 5),
                new class_2338(5, 71, 5), new class_2338(5, 65, 11), new class_2338(5, 65, -1))) {
            assertFalse(v.contains("minecraft:overworld", out));
        }
        assertFalse(v.contains("minecraft:the_nether", new class_2338(5, 65, 5)));
        assertTrue(v.isOpen());
        v.present = false;
        assertFalse(v.isOpen());
        v.present = true;
        v.killed = true;
        v.dealliger = "d";
        assertFalse(v.isOpen());
        assertEquals(fields(v), fields(CasinoVillage.CODEC.decode(CasinoVillage.CODEC.encode(v))));
        // The JSON keys are id, dim and box. Leaving out dealliger, killed and present gives "",
        // false and true.
        assertEquals(List.of("b", "x", 1, 2, 3, 4, 5, 6, "", false, true),
                fields(CasinoVillage.CODEC.decode(JsonParser.parseString("{id:b,dim:x,box:[1,2,3,4,5,6]}"))));
        // A box of three numbers instead of six leaves all six bounds at 0 rather than filling
        // three of them, while killed and present are still read.
        assertEquals(List.of("c", "x", 0, 0, 0, 0, 0, 0, "", true, false),
                fields(CasinoVillage.CODEC.decode(JsonParser.parseString("{id:c,dim:x,box:[1,2,3],killed:true,present:false}"))));
    }

    @Test
    void grantsVillageOnTick40InsideAndHouseWinsAt500() throws Exception {
        MinecraftServer server = village();
        class_3222 inside = server.join();
        class_3222 outside = server.join();
        // The inside player stands exactly on the minimum corner (28, 52, 44). The outside player
        // is 0.1 below minX.
        inside.method_5808(28, 52, 44, 0, 0);
        outside.method_5808(27.9, 52, 44, 0, 0);
        for (int i = 1; i < 40; i++) {
            server.tick();
        }
        assertFalse(has(inside, "root"));
        server.tick();
        assertTrue(has(inside, "village") && has(inside, "root"));
        assertFalse(has(outside, "village") || has(outside, "root"));
        Casino.wager(outside, 499);
        Casino.finish(outside, "roulette", 499, 0, false);
        assertFalse(has(outside, "house_wins") || has(outside, "root"));
        Casino.wager(outside, 1);
        Casino.finish(outside, "roulette", 1, 0, false);
        assertTrue(has(outside, "house_wins") && has(outside, "root"));
    }
}
