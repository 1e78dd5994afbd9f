package net.cynerel.advancement;

import net.cynerel.Cynerel;
import net.cynerel.casino.CynerelSavedData;
import net.cynerel.entity.CynerelEntities;
import net.chaoscore.casino.CasinoSavedData;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

/**
 * Advancements the mod grants from code. Every id below names an advancement
 * under the {@code cynerel} namespace.
 */
public final class CynerelAdvancements {

    public static final String ROOT = "root";
    public static final String VILLAGE = "village";
    public static final String TRADE = "trade";
    public static final String DEALLIGER_DEALS = "dealliger_deals";
    public static final String CLOSING_TIME = "closing_time";
    public static final String BLACKJACK = "blackjack";
    public static final String STRAIGHT_UP = "straight_up";
    public static final String HOUSE_WINS = "house_wins";

    /** Total wager at which House Wins is granted. */
    public static final long HOUSE_WINS_WAGER = 500;

    private CynerelAdvancements() {}

    /** Grants the advancement together with {@code root}; missing ones are skipped. */
    public static void grant(class_3222 player, String id) {
        MinecraftServer server = player.method_51469().method_8503();
        for (String key : new String[] {ROOT, id}) {
            class_8779 holder =
                    server.method_3851().method_12896(Cynerel.id(key));
            if (holder != null) {
                player.method_14236().method_12878(holder, "done");
            }
        }
    }

    public static boolean has(class_3222 player, String id) {
        class_8779 holder =
                player.method_51469().method_8503().method_3851().method_12896(Cynerel.id(id));
        return holder != null && player.method_14236().method_12882(holder).method_740();
    }

    /** Grants House Wins once the player's total wager reaches {@link #HOUSE_WINS_WAGER}. */
    public static void onPlayed(class_3222 player) {
        long wagered = CasinoSavedData.get(player.method_51469().method_8503())
                .stats(player.method_5667()).wagered;
        if (wagered >= HOUSE_WINS_WAGER) {
            grant(player, HOUSE_WINS);
        }
    }

    /** Killing a Dealliger grants Closing Time to the player who did it. */
    public static void onDeath(class_1309 victim, class_1282 source) {
        if (victim.method_5864() == CynerelEntities.DEALLIGER
                && source.method_5529() instanceof class_3222 player) {
            grant(player, CLOSING_TIME);
        }
    }

    /** Every 40 ticks, grants Village to players standing inside a village. */
    public static void tick(MinecraftServer server) {
        if (server.method_3780() % 40 != 0) {
            return;
        }
        CynerelSavedData data =
                CynerelSavedData.get(server);
        for (class_3222 player : server.method_3760().method_14571()) {
            if (data.villageAt(player.method_51469().method_27983().method_29177().toString(),
                    player.method_24515()) != null) {
                grant(player, VILLAGE);
            }
        }
    }
}
