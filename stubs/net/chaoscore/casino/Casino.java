// Replacement for chaoscore (the casino core library): games, table checks, bets and chip payments.
package net.chaoscore.casino;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.chaoscore.economy.ChipMath;
import net.chaoscore.economy.Chips;
import net.chaoscore.network.CasinoActionPayload;
import net.chaoscore.network.CasinoOpenPayload;
import net.chaoscore.network.CoreNetworking;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class Casino {
    public static final int MAX_BET = 1000;
    public static final Event<Played> PLAYED = EventFactory.createArrayBacked(Played.class,
            listeners -> (player, game, bet, payout, jackpotPayout) -> {
                for (Played listener : listeners) {
                    listener.onPlayed(player, game, bet, payout, jackpotPayout);
                }
            });
    private static final Map<Integer, CasinoGame> GAMES = new HashMap<>();
    private static final List<TableCheck> TABLES = new ArrayList<>();

    public static void registerGame(int id, CasinoGame game) {
        GAMES.put(id, game);
    }

    public static void registerTable(TableCheck check) {
        TABLES.add(check);
    }

    public static void open(class_3222 player, class_2338 pos, int entityId, int game) {
        CoreNetworking.send(player, new CasinoOpenPayload(entityId, pos, game, MAX_BET));
        opened(player, game);
    }

    public static void opened(class_3222 player, int game) {
        CasinoGame g = GAMES.get(game);
        if (g != null) {
            g.onOpen(player);
        }
    }

    public static void receive(class_3222 player, CasinoActionPayload action) {
        TriState verdict = TriState.DEFAULT;
        for (TableCheck check : TABLES) {
            TriState answer = check.check(player, action);
            if (answer == TriState.FALSE) {
                verdict = answer;
                break;
            }
            if (answer == TriState.TRUE) {
                verdict = answer;
            }
        }
        CasinoGame game = GAMES.get(action.game());
        if (verdict != TriState.TRUE || game == null) {
            CoreNetworking.send(player, new CoreNetworking.Notice(null));
        } else if (action.action() == 6) {
            game.onClose(player);
        } else {
            game.onAction(player, action);
        }
    }

    public static void notice(class_3222 player, class_2561 text) {
        player.method_7353(text, true);
        CoreNetworking.send(player, new CoreNetworking.Notice(text));
    }

    public static long clampBet(long bet) {
        return Math.clamp(bet, 1, MAX_BET);
    }

    public static boolean pay(class_3222 player, long amount) {
        long total = 0;
        for (class_1799 stack : player.inventory) {
            total += Chips.value(stack.method_7909()) * stack.method_7947();
        }
        if (total < amount) {
            notice(player, class_2561.method_43471("chaoscore.casino.not_enough"));
            return false;
        }
        long taken = 0;
        for (int i = ChipMath.VALUES.length - 1; i >= 0 && taken < amount; i--) {
            long value = ChipMath.VALUES[i];
            for (Iterator<class_1799> it = player.inventory.iterator(); it.hasNext() && taken < amount; ) {
                class_1799 stack = it.next();
                if (stack.method_7909() == Chips.item(value)) {
                    int n = (int) Math.min(stack.method_7947(), (amount - taken + value - 1) / value);
                    taken += n * value;
                    stack.method_7939(stack.method_7947() - n);
                    if (stack.method_7960()) {
                        it.remove();
                    }
                }
            }
        }
        give(player, taken - amount);
        return true;
    }

    public static void wager(class_3222 player, long amount) {
        CasinoSavedData data = CasinoSavedData.get(player.method_51469().method_8503());
        data.stats(player.method_5667()).wagered += amount;
        data.method_80();
    }

    public static long boosted(class_3222 player, long bet, long payout) {
        return payout;
    }

    public static void finish(class_3222 player, String game, long bet, long payout, boolean flag) {
        give(player, payout);
        PLAYED.invoker().onPlayed(player, game, bet, payout, 0);
    }

    public static void give(class_3222 player, long amount) {
        int[] counts = ChipMath.breakdown(amount);
        for (int i = 0; i < counts.length; i++) {
            for (int left = counts[i]; left > 0; left -= 64) {
                player.inventory.add(new class_1799(Chips.item(ChipMath.VALUES[i]), Math.min(64, left)));
            }
        }
    }

    @FunctionalInterface
    public interface TableCheck {
        TriState check(class_3222 player, CasinoActionPayload action);
    }

    @FunctionalInterface
    public interface Played {
        void onPlayed(class_3222 player, String game, long bet, long payout, long jackpotPayout);
    }
}
