/*
 * Plays the casino tables end to end on a test server. A player joins, a table block is set and
 * used, and the client screen that opens is played by pressing buttons by label and reading back
 * the text it draws. The helpers share the one client instance, so every use and press runs the
 * queued client tasks before the next step reads the screen. Results are checked against inventory
 * chip totals, saved casino stats, advancements and player messages, including spins and hands the
 * server refuses and villages that are killed or missing.
 */
package net.cynerel.casino;

import static net.cynerel.TestHost.chips;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.cynerel.TestHost;
import net.cynerel.advancement.CynerelAdvancements;
import net.cynerel.block.CynerelBlocks;
import net.cynerel.client.screen.BlackjackScreen;
import net.cynerel.client.screen.RouletteScreen;
import net.chaoscore.casino.Casino;
import net.chaoscore.casino.CasinoSavedData;
import net.chaoscore.network.CasinoActionPayload;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** J3-J6, J16: casino blocks placed, used and played through their screens, chips in the inventory. */
class CasinoTableTest {
    /**
     * Every seated table goes here; the village boxes built in the tests are placed so they cover
     * this position.
     */
    private static final class_2338 POS = new class_2338(2, 64, 0);
    /**
     * Button labels are compared as the untranslated keys their messages render to.
     */
    private static final String SPIN = "chaoscore.casino.spin", DEAL = "chaoscore.casino.deal";

    @Test
    void placedTablesFaceThePlayerAndOpenTheirGameUnlessTheVillageIsClosed() throws Exception {
        MinecraftServer server = TestHost.server();
        class_3218 world = server.method_30002();
        class_3222 player = server.join();
        class_2248[] blocks = {CynerelBlocks.BLACKJACK_TABLE, CynerelBlocks.ROULETTE_TABLE, CynerelBlocks.SLOT_MACHINE};
        class_2350[] facing = {class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
        Class<?>[] screens = {BlackjackScreen.class, RouletteScreen.class, null};
        for (int i = 0; i < 3; i++) {
            class_2338 pos = new class_2338(2 + 2 * i, 64, 0);
            // Each table gets the player turned a further 90 degrees, so each placed block must
            // face a different direction, listed in facing[i].
            player.method_5808(0, 64, 0, 90 * (i + 1), 0);
            ((class_1747) blocks[i].method_8389()).place(new class_1750(world, player, pos));
            assertEquals(facing[i], world.method_8320(pos).method_11654(class_2383.field_11177));
            use(player, pos);
            // The slot machine opens no screen here, so its expected class is null.
            assertEquals(screens[i], screen() == null ? null : screen().getClass());
        }
        // One village's coordinates cover the blackjack table at x 2 and the other's the roulette
        // table at x 4. One is flagged killed and the other not present.
        CasinoVillage killed = new CasinoVillage("a", "minecraft:overworld", 2, 60, 0, 2, 70, 0);
        CasinoVillage missing = new CasinoVillage("b", "minecraft:overworld", 4, 60, 0, 4, 70, 0);
        killed.killed = true;
        missing.present = false;
        CynerelSavedData.get(server).addVillage(killed);
        CynerelSavedData.get(server).addVillage(missing);
        use(player, new class_2338(2, 64, 0));
        use(player, new class_2338(4, 64, 0));
        // With both villages closed, using either table opens nothing and sends one notice per
        // table, in the order used.
        assertNull(screen());
        assertEquals(List.of("cynerel.casino.closed_killed", "cynerel.casino.closed_missing"),
                player.messages.stream().map(class_2561::getString).toList());
    }

    @Test
    void rouletteSpinPaysTheNumberTheServerSent() throws Exception {
        MinecraftServer server = TestHost.server();
        class_3222 player = seat(server, CynerelBlocks.ROULETTE_TABLE);
        RouletteScreen screen = assertInstanceOf(RouletteScreen.class, screen());
        // Selects the 100 chip; the selected chip's button turns inactive.
        press("100");
        assertFalse(button("100").field_22763);
        // Four bets of 100 each (straight 17, dozen 2, column 2, bet type 1) stake 400, leaving
        // 600 of the 1000 chips.
        press("17", "chaoscore.casino.dozen 2", "chaoscore.casino.column 2", "chaoscore.casino.bet_type.1", SPIN);
        assertFalse(button(SPIN).field_22763);
        // The result line stays empty for 49 ticks and appears on the 50th.
        for (int i = 0; i < 49; i++) {
            screen.method_25393();
        }
        assertEquals("", drawn().get(1));
        screen.method_25393();
        List<String> texts = drawn();
        // The third drawn text is the number the server chose; the expected winnings are
        // recomputed from it for the same four bets by type index.
        int n = Integer.parseInt(texts.get(2));
        long won = RouletteMath.payout(0, 17, 100, n) + RouletteMath.payout(7, 2, 100, n)
                + RouletteMath.payout(8, 2, 100, n) + RouletteMath.payout(1, 0, 100, n);
        assertEquals("chaoscore.casino.result 400 " + won, texts.get(1));
        // The 1000 given in seat, minus the 400 staked, plus whatever came back.
        assertEquals(600 + won, chips(player));
        // The straight_up advancement is granted exactly when the straight bet on 17 hits.
        assertEquals(n == 17, CynerelAdvancements.has(player, "straight_up"));
        CasinoSavedData.Stats stats = CasinoSavedData.get(server).stats(player.method_5667());
        assertEquals(400, stats.wagered);
        // Clearing empties the bets, so spinning is disabled and the totals line reads 0 0.
        press("chaoscore.casino.clear");
        assertFalse(button(SPIN).field_22763);
        assertTrue(drawn().contains("chaoscore.casino.total 0 0"));
        Path file = FabricLoader.getInstance().getConfigDir().resolve("cynerel/casino.json");
        try {
            // With a limit of two bets the three presses stake only 200, taking wagered from 400
            // to 600.
            Files.writeString(file, "{\"rouletteMaxBets\": 2}");
            CynerelConfig.load();
            press("1", "2", "3", SPIN);
            assertEquals(600, stats.wagered);
            // A payload built directly, without the screen's limits, must also leave wagered at
            // 600.
            Casino.receive(player, new CasinoActionPayload(-1, POS, 1, 0, 0,
                    List.of(7, 4, 10, 0, 37, 10, 8, 0, 10, 1, 0, 0, 9, 1, 10)));
            assertEquals(600, stats.wagered);
        } finally {
            // Deleting the file and reloading puts the defaults back for later tests even if an
            // assertion failed.
            Files.delete(file);
            CynerelConfig.load();
        }
    }

    @Test
    void refusedSpinsTakeNoChips() throws Exception {
        MinecraftServer server = TestHost.server();
        CasinoVillage closed = new CasinoVillage("c", "minecraft:overworld", 2, 64, 0, 2, 64, 0);
        closed.killed = true;
        List<String> notices = new ArrayList<>();
        // The four faults are: moving the player 20 blocks away, swapping the table for a
        // blackjack table, leaving only 5 chips against a 100 bet, and a killed village around
        // POS.
        for (Consumer<class_3222> fault : List.<Consumer<class_3222>>of(p -> p.method_5808(20, 64, 0, 0, 0),
                p -> server.method_30002().method_8652(POS, CynerelBlocks.BLACKJACK_TABLE.method_9564(), 3),
                p -> {
                    p.inventory.clear();
                    Casino.give(p, 5);
                }, p -> CynerelSavedData.get(server).addVillage(closed))) {
            // A fresh player is seated for each fault, so every spin starts from a placed straight
            // bet of 100 and full chips.
            class_3222 player = seat(server, CynerelBlocks.ROULETTE_TABLE);
            press("17");
            fault.accept(player);
            long before = chips(player);
            assertTrue(button(SPIN).field_22763);
            press(SPIN);
            // No fault may take chips.
            assertEquals(before, chips(player));
            player.messages.forEach(m -> notices.add(m.getString()));
        }
        // Only the short-chips and killed-village cases send a notice; distance and the swapped
        // block are refused without one.
        assertEquals(List.of("chaoscore.casino.not_enough", "cynerel.casino.closed_killed"), notices);
    }

    @Test
    void refusedSpinGivesTheSpinButtonBack() throws Exception {
        class_3222 player = seat(TestHost.server(), CynerelBlocks.ROULETTE_TABLE);
        player.inventory.clear();
        press("17", SPIN);
        // After a refusal caused by an empty inventory, the spin button becomes active again so
        // the player can retry.
        assertTrue(button(SPIN).field_22763);
    }

    @Test
    void blackjackHandsPlayOutAndPayAsTheRulesSay() throws Exception {
        MinecraftServer server = TestHost.server();
        class_3222 player = seat(server, CynerelBlocks.BLACKJACK_TABLE);
        BlackjackScreen screen = assertInstanceOf(BlackjackScreen.class, screen());
        // Cards come out player, dealer, player, dealer. The player gets 10 + 5 = 15 and the
        // dealer shows 9 with a hidden 7; the screen draws 9 and 15 but neither the hidden 7 nor
        // the dealer's 16.
        CynerelCasino.forceShoe(player, List.of(9, 8, 4, 6, 3, 1));
        // One +10 press brings the drawn bet to 20, and dealing disables the deal button.
        press("+10", DEAL);
        List<String> texts = drawn();
        assertTrue(texts.containsAll(List.of("9", "15", "chaoscore.casino.bet 20")));
        assertFalse(texts.contains("7") || texts.contains("16") || button(DEAL).field_22763);
        press("chaoscore.casino.hit");
        // After a hit (the 3 card, worth 4, making 19), doubling is no longer offered.
        assertFalse(button("chaoscore.casino.double").field_22763);
        press("chaoscore.casino.stand");
        // Standing reveals the 7, and the dealer's 16 draws a 2 to reach 18; the player's 19 wins,
        // and the 20 bet returns 40.
        assertTrue(drawn().containsAll(List.of("7", "2", "18", "19", "chaoscore.casino.outcome.win chaoscore.casino.result 20 40")));
        CynerelCasino.forceShoe(player, List.of(4, 9, 5, 8, 7));
        // Player 5 + 6 = 11 against dealer 10 + 9 = 19; doubling to 40 draws an 8, and 19 pushes,
        // returning 40.
        press(DEAL, "chaoscore.casino.double");
        assertTrue(drawn().contains("chaoscore.casino.outcome.push chaoscore.casino.result 40 40"));
        assertFalse(CynerelAdvancements.has(player, "blackjack"));
        CynerelCasino.forceShoe(player, List.of(0, 9, 12, 5));
        press(DEAL);
        // Ace and king make 21 in two cards; the 20 bet returns 20 + 30 = 50 at the default 3:2.
        assertTrue(drawn().contains("chaoscore.casino.outcome.blackjack chaoscore.casino.result 20 50"));
        assertTrue(CynerelAdvancements.has(player, "blackjack"));
        // 1000 − 20 + 40 − 40 + 40 − 20 + 50 = 1050.
        assertEquals(1050, chips(player));
        CynerelCasino.forceShoe(player, List.of(9, 9, 7, 5, 9));
        press(DEAL);
        // Closing the screen mid-hand (18 against 16) still settles it. The chips go from 1050 to
        // 1070, as when the dealer's 16 draws the last 9 and busts.
        screen.method_25419();
        assertNull(screen());
        assertFalse(CynerelCasino.hasHand(player));
        assertEquals(1070, chips(player));
        use(player, POS);
        CynerelCasino.forceShoe(player, List.of(9, 9, 7, 8));
        press(DEAL);
        // Using the table during a live hand opens a new screen that restores the hand: 18 is
        // drawn and hit is still active.
        use(player, POS);
        assertNotSame(screen, assertInstanceOf(BlackjackScreen.class, screen()));
        assertTrue(drawn().contains("18") && button("chaoscore.casino.hit").field_22763);
        press("chaoscore.casino.stand");
        // The bet is back to 10 here; 18 loses to the dealer's 10 + 9 = 19.
        assertTrue(drawn().contains("chaoscore.casino.outcome.lose chaoscore.casino.result 10 0"));
        assertEquals(1060, chips(player));
        // 20 + 40 + 20 + 20 + 10 = 110 wagered over the five hands.
        assertEquals(110, CasinoSavedData.get(server).stats(player.method_5667()).wagered);
    }

    /**
     * Joins a player at the origin, sets the table at POS with flag 3, gives 1000 chips and uses
     * the table, so the table's screen is open on return.
     */
    private static class_3222 seat(MinecraftServer server, class_2248 block) {
        class_3222 player = server.join();
        player.method_5808(0, 64, 0, 0, 0);
        server.method_30002().method_8652(POS, block.method_9564(), 3);
        Casino.give(player, 1000);
        use(player, POS);
        return player;
    }

    private static void use(class_3222 player, class_2338 pos) {
        // Calls the block's use handler directly, then runs client tasks so that any screen the
        // server asked for is current.
        player.method_51469().method_8320(pos).onUse(player.method_51469(), player, new class_3965(pos));
        class_310.getInstance().runTasks();
    }

    private static class_437 screen() {
        return class_310.getInstance().currentScreen;
    }

    private static class_4185 button(String label) {
        // The first child whose message matches wins; orElseThrow fails the test when no button
        // carries the label.
        return screen().children.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }

    private static void press(String... labels) {
        for (String label : labels) {
            button(label).onPress();
            // Tasks run after each press, so the next label lookup sees the screen as the server
            // last updated it.
            class_310.getInstance().runTasks();
        }
    }

    private static List<String> drawn() {
        // Draws into a fresh context and returns its texts in draw order; the roulette test relies
        // on these positions.
        class_332 context = new class_332();
        screen().method_25394(context, 0, 0, 0);
        return context.texts;
    }
}
