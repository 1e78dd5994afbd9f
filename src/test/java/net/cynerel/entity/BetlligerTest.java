/*
 * Spawns one betlliger per profession, tied to a saved village "v". It checks their chip offers,
 * how offers turn disabled while the village is absent or a trade is used up, the trade
 * advancement, and how the profession tag is read back on tick. A second test checks how prices
 * split into chips, and that merchant offers start with four distinct picks from a fixed pool
 * followed by seed-dependent extras.
 */
package net.cynerel.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.cynerel.TestHost;
import net.cynerel.advancement.CynerelAdvancements;
import net.cynerel.casino.CasinoVillage;
import net.cynerel.casino.CynerelSavedData;
import net.chaoscore.economy.Chips;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** J8: betlligers trade for chips, run out of casino goods in a closed village, keep their profession and stay. */
class BetlligerTest {

    private static void retag(BetlligerEntity betlliger, String profession) {
        // Drops every profession tag first, so the tick finds only the value set here.
        betlliger.method_5752().removeIf(t -> t.startsWith("cynerel_profession:"));
        betlliger.method_5780("cynerel_profession:" + profession);
    }

    @Test
    void tradesForChipsAndClosesCasinoGoodsWithTheVillage() throws Exception {
        MinecraftServer server = TestHost.server();
        class_3218 world = server.method_30002();
        class_3222 player = server.join();
        CasinoVillage village = new CasinoVillage("v", "minecraft:overworld", 0, 0, 0, 0, 0, 0);
        CynerelSavedData.get(server).addVillage(village);
        // Profession index p and village id "v" are given at creation; the dealer is 0 and the
        // banker 1.
        List<BetlligerEntity> staff = IntStream.range(0, 3)
                .mapToObj(p -> BetlligerEntity.create(CynerelEntities.BETLLIGER, world, new class_2338(0, 64, 0), p, null, "v")).toList();
        for (BetlligerEntity betlliger : staff) {
            assertTrue(betlliger.method_8264().size() >= 4 && betlliger.method_8264().stream()
                    .allMatch(o -> Chips.value(o.method_8246().method_7909()) + Chips.value(o.method_8250().method_7909()) > 0));
        }
        BetlligerEntity dealer = staff.get(0);
        BetlligerEntity banker = staff.get(1);
        assertEquals(List.of("3 chaoscore:chip_100>1 cynerel:slot_machine", "25 chaoscore:chip_10>1 cynerel:roulette_table",
                        "2 chaoscore:chip_100>1 cynerel:blackjack_table", "3 chaoscore:chip_10>3 chaoscore:free_spin_ticket"),
                dealer.method_8264().stream().map(o -> o.method_8246() + ">" + o.method_8250()).toList());
        // Interacting refreshes the offers; with the village present nothing is disabled.
        dealer.method_5992(player, class_1268.field_5808);
        assertTrue(dealer.method_8264().stream().noneMatch(class_1914::isDisabled));
        // Clearing the customer lets the next interaction refresh the offers again.
        dealer.method_8259(null);
        village.present = false;
        dealer.method_5992(player, class_1268.field_5808);
        banker.method_5992(player, class_1268.field_5808);
        // With the village absent the dealer's casino goods all turn disabled, while the banker's
        // offers stay open.
        assertTrue(dealer.method_8264().stream().allMatch(class_1914::isDisabled));
        assertTrue(banker.method_8264().stream().noneMatch(class_1914::isDisabled));
        dealer.method_8259(null);
        village.present = true;
        dealer.method_5992(player, class_1268.field_5808);
        assertTrue(dealer.method_8264().stream().noneMatch(class_1914::isDisabled));
        assertFalse(CynerelAdvancements.has(player, "trade"));
        // The banker still has the player as customer from its last interaction, so the trade
        // grants the advancement.
        banker.trade(banker.method_8264().get(0));
        assertTrue(CynerelAdvancements.has(player, "trade"));
        dealer.trade(dealer.method_8264().get(0));
        // Two trades of the first offer exhaust it, which shows after the next refresh.
        dealer.trade(dealer.method_8264().get(0));
        dealer.method_8259(null);
        dealer.method_5992(player, class_1268.field_5808);
        assertTrue(dealer.method_8264().get(0).isDisabled());

        retag(banker, "0");
        banker.method_5773();
        // A valid tag "0" is adopted on an ordinary tick.
        assertEquals(0, banker.profession());
        retag(banker, "9");
        banker.method_5773();
        assertEquals(0, banker.profession());
        banker.field_6012 = 40;
        banker.method_5773();
        // Tag "9" changes nothing on an ordinary tick, but at age 40 the profession becomes 2. The
        // unparsable "x" at age 40 then keeps 2.
        assertEquals(2, banker.profession());
        retag(banker, "x");
        banker.field_6012 = 40;
        banker.method_5773();
        assertEquals(2, banker.profession());
        // The betlliger answers false to method_5974 even at distance 1e6, and gives no result
        // from method_5613 with the dealer.
        assertFalse(banker.method_5974(1e6));
        assertNull(banker.method_5613(world, dealer));
    }

    @Test
    void pricesAndTheMerchantPool() {
        // Each price is one stack: 300 is 3 chip_100 and 250 is 25 chip_10. 6500 and 650 come back
        // as 64 chip_1.
        assertEquals(List.of("3 chaoscore:chip_100", "64 chaoscore:chip_100", "64 chaoscore:chip_1", "25 chaoscore:chip_10",
                        "64 chaoscore:chip_10", "64 chaoscore:chip_1", "7 chaoscore:chip_1"),
                IntStream.of(300, 6400, 6500, 250, 640, 650, 7).mapToObj(c -> BetlligerEntity.price(c).itemStack().toString()).toList());
        // The first eight merchant offers form the pool that the random picks come from.
        List<class_1792> pool = BetlligerEntity.allOffers(BetlligerEntity.MERCHANT).subList(0, 8).stream().map(o -> o.method_8250().method_7909()).toList();
        // Seed 0 gives no extras after the first four offers, seed 54 gives two and seed 10 gives
        // one.
        Map.of(0L, List.of(), 54L, List.of(class_1802.field_8833, class_1802.field_8547), 10L, List.of(class_1802.field_8207)).forEach((seed, rare) -> {
            List<class_1792> items = BetlligerEntity.offers(BetlligerEntity.MERCHANT, class_5819.method_43049(seed)).stream()
                    .map(o -> o.method_8250().method_7909()).toList();
            assertTrue(pool.containsAll(items.subList(0, 4)) && items.subList(0, 4).stream().distinct().count() == 4);
            assertEquals(rare, items.subList(4, items.size()));
        });
    }
}
