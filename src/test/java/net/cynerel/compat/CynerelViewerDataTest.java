/*
 * Checks the data a recipe viewer reads once the server has started. It expects one trade category
 * per profession in dealer, banker, merchant order, each showing the betlliger spawn egg and
 * listing BetlligerEntity.allOffers for that profession. It also expects one info entry per casino
 * block. Both sides are compared as strings, so only the printed stacks have to match.
 */
package net.cynerel.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.cynerel.Cynerel;
import net.cynerel.TestHost;
import net.cynerel.entity.BetlligerEntity;
import net.chaoscore.compat.ViewerData;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** J14: a recipe viewer finds a trade category per profession and an info entry per casino block. */
class CynerelViewerDataTest {

    @Test
    void viewerListsEveryOfferAndBlockInfo() throws Exception {
        TestHost.server();
        List<String> names = List.of("dealer", "banker", "merchant");
        assertEquals(names.stream().map(Cynerel::id).toList(), ViewerData.CATEGORIES.stream().map(ViewerData.Category::id).toList());
        for (int p = 0; p < 3; p++) {
            ViewerData.Category category = ViewerData.CATEGORIES.get(p);
            assertEquals(class_7923.field_41178.method_63535(Cynerel.id("betlliger_spawn_egg")), category.icon().get().method_7909());
            // Only the first cost stack, method_8246, is wrapped into the list the viewer's cost()
            // is compared with.
            assertEquals(BetlligerEntity.allOffers(p).stream().map(o -> List.of(o.method_8246()) + ">" + o.method_8250()).toList(),
                    category.trades().get().stream().map(t -> t.cost() + ">" + t.result()).toList());
        }
        names = List.of("slot_machine", "roulette_table", "blackjack_table");
        // Each info entry prints as its key followed by a one-item stack of the block.
        assertEquals(names.stream().map(b -> "cynerel.info." + b + " 1 cynerel:" + b).toList(),
                ViewerData.INFOS.stream().flatMap(s -> s.get().stream()).map(i -> i.key() + " " + i.stack()).toList());
    }
}
