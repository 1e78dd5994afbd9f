/*
 * Feeds a recipe viewer. register() adds one trade category per PROFESSIONS entry, each supplying
 * its trades lazily by passing BetlligerEntity.allOffers through trades(), and then one info
 * provider backed by info(). The profession number given to allOffers is the entry's position in
 * PROFESSIONS, so reordering the array changes which offers each category shows.
 */
package net.cynerel.compat;

import java.util.ArrayList;
import java.util.List;

import net.cynerel.Cynerel;
import net.cynerel.block.CynerelBlocks;
import net.cynerel.entity.BetlligerEntity;
import net.chaoscore.compat.ViewerData;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * Registers this mod's trading categories and block descriptions for recipe viewers.
 */
public final class CynerelViewerData {
    public static final String[] PROFESSIONS = {"dealer", "banker", "merchant"};

    private CynerelViewerData() {}

    public static void register() {
        for (int i = 0; i < PROFESSIONS.length; i++) {
            // Copied into a final local so each lambda captures its own index, since the changing
            // loop variable i cannot be captured.
            final int profession = i;
            ViewerData.registerCategory(Cynerel.id(PROFESSIONS[i]),
                    class_2561.method_43471("cynerel.viewer." + PROFESSIONS[i]),
                    CynerelViewerData::icon,
                    () -> trades(BetlligerEntity.allOffers(profession)));
        }
        ViewerData.registerInfo(CynerelViewerData::info);
    }

    private static class_1799 icon() {
        class_1792 egg = class_7923.field_41178.method_63535(Cynerel.id("betlliger_spawn_egg"));
        // Falls back to class_1802.field_8695 when the registry lookup yields
        // class_1802.field_8162.
        return new class_1799(egg == class_1802.field_8162 ? class_1802.field_8695 : egg);
    }

    /** Converts merchant offers into trades for the viewer. */
    public static List<ViewerData.Trade> trades(List<class_1914> offers) {
        List<ViewerData.Trade> trades = new ArrayList<>();
        for (class_1914 offer : offers) {
            List<class_1799> cost = new ArrayList<>();
            cost.add(offer.method_8246());
            // The second cost is optional and is added only when method_7960 reports false, so
            // each trade carries one or two cost entries.
            if (!offer.method_8247().method_7960()) cost.add(offer.method_8247());
            trades.add(new ViewerData.Trade(cost, offer.method_8250(), class_2561.method_43473()));
        }
        return trades;
    }

    /** Info entries for each casino block of the mod. */
    public static List<ViewerData.Info> info() {
        List<ViewerData.Info> info = new ArrayList<>();
        // Only these three blocks get info entries, each keyed through infoKey.
        for (class_1792 item : List.of(CynerelBlocks.SLOT_MACHINE.method_8389(), CynerelBlocks.ROULETTE_TABLE.method_8389(), CynerelBlocks.BLACKJACK_TABLE.method_8389())) {
            info.add(ViewerData.info(new class_1799(item), infoKey(item)));
        }
        return info;
    }

    public static String infoKey(class_1792 item) {
        // The key is built from the part of the item's registry id that method_12832 returns, so
        // items sharing that part share a key.
        return "cynerel.info." + class_7923.field_41178.method_10221(item).method_12832();
    }
}
