/*
 * Server-side handlers for two table games, roulette and blackjack, plugged into the shared Casino
 * framework. register wires up the game ids and the table check. Roulette settles within one
 * request. Blackjack keeps one Hand and one shoe per player UUID in static maps across the deal,
 * hit, stand and double-down requests, until resolve removes the hand. Each game charges its stake
 * through Casino.pay before dealing or spinning, and reports to the client with a
 * CasinoResultPayload.
 */
package net.cynerel.casino;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.cynerel.advancement.CynerelAdvancements;
import net.cynerel.block.CasinoBlock;
import net.cynerel.entity.DealligerEntity;
import net.chaoscore.CoreUtil;
import net.chaoscore.casino.Casino;
import net.chaoscore.casino.CasinoGame;
import net.chaoscore.casino.CasinoSavedData;
import net.chaoscore.network.CasinoActionPayload;
import net.chaoscore.network.CasinoResultPayload;
import net.chaoscore.network.CoreNetworking;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class CynerelCasino {
    public static final String ROULETTE = "roulette";
    public static final String BLACKJACK = "blackjack";

    /** Server-side reach to a table. */
    private static final double MAX_DISTANCE_SQ = 64.0;
    /** Reshuffle when fewer than this many cards remain. */
    private static final int RESHUFFLE_AT = 20;
    private static final Random RANDOM = new Random();

    /**
     * Open blackjack hands keyed by player UUID; an entry exists from deal until resolve.
     */
    private static final Map<UUID, Hand> HANDS = new HashMap<>();
    /**
     * Each player's own shoe, kept across hands until it runs low or the player closes the table.
     */
    private static final Map<UUID, Deque<Integer>> SHOES = new HashMap<>();
    /**
     * Players whose current shoe was set by forceShoe; that shoe is spared from the low-shoe drop
     * at the next deal.
     */
    private static final Set<UUID> FORCED = new HashSet<>();

    private CynerelCasino() {
    }

    public static void register() {
        // Game id 1 is roulette. Id 2 below is blackjack, whose action codes 2 to 5 map to deal,
        // hit, stand and double down; other codes are ignored.
        Casino.registerGame(1, (player, action) -> spinRoulette(player, action.args()));
        Casino.registerGame(2, new CasinoGame() {
            @Override
            public void onAction(class_3222 player, CasinoActionPayload action) {
                switch (action.action()) {
                    case 2 -> deal(player, action.bet());
                    case 3 -> hit(player);
                    case 4 -> stand(player);
                    case 5 -> doubleDown(player);
                    default -> {
                    }
                }
            }

            @Override
            public void onOpen(class_3222 player) {
                // Reopening the table mid-hand resends the current hand with the dealer's hole
                // card still hidden.
                Hand hand = HANDS.get(player.method_5667());
                if (hand != null) {
                    sendHand(player, hand, false, -1, 0L);
                }
            }

            @Override
            public void onClose(class_3222 player) {
                // Leaving mid-hand: stand out the dealer so the hand resolves.
                finishHand(player);
                // The shoe and forced flag are cleared only after finishHand, because finishing
                // the hand still draws from this shoe.
                SHOES.remove(player.method_5667());
                FORCED.remove(player.method_5667());
            }
        });

        Casino.registerTable(CynerelCasino::checkTable);
        Casino.PLAYED.register((player, game, bet, payout, jackpotPayout) -> CynerelAdvancements.onPlayed(player));
    }

    /**
     * Returns DEFAULT for anything that is not a matching, live, reachable table, and FALSE only
     * when a block table is valid but its village's casino is closed.
     */
    private static TriState checkTable(class_3222 player, CasinoActionPayload action) {
        // A non-negative entity id means the table is a DealligerEntity rather than a block; this
        // path skips the village check.
        if (action.entityId() >= 0) {
            class_1297 e = player.method_51469().method_8469(action.entityId());
            if (!(e instanceof DealligerEntity) || !e.method_5805()
                    || player.method_5858(e) > MAX_DISTANCE_SQ) {
                return TriState.DEFAULT;
            }
            CynerelAdvancements.grant(player, CynerelAdvancements.DEALLIGER_DEALS);
            return TriState.TRUE;
        }
        if (player.method_5707(action.pos().method_46558()) > MAX_DISTANCE_SQ) {
            return TriState.DEFAULT;
        }
        // The block at the position must be a CasinoBlock whose game id matches the requested
        // game.
        if (!(player.method_51469().method_8320(action.pos()).method_26204() instanceof CasinoBlock cb)
                || cb.game() != action.game()) {
            return TriState.DEFAULT;
        }
        return villageOpen(player, action.pos()) ? TriState.TRUE : TriState.FALSE;
    }

    public static void open(class_3222 player, class_2338 pos, int game) {
        if (villageOpen(player, pos)) {
            Casino.open(player, pos, -1, game);
        }
    }

    public static void openAtDealliger(class_3222 player, class_1297 dealliger) {
        // Passes the entity id with game -1, where open passes -1 for the entity and the block's
        // game; no village check runs here.
        Casino.open(player, dealliger.method_24515(), dealliger.method_5628(), -1);
    }

    /** Tables stop working while their village's casino is closed. Tells the player why. */
    public static boolean villageOpen(class_3222 player, class_2338 pos) {
        // The village is looked up by the dimension id string and the position; a position outside
        // any village counts as open.
        CasinoVillage village = CynerelSavedData.get(player.method_51469().method_8503())
                .villageAt(player.method_51469().method_27983().method_29177().toString(), pos);
        if (village != null && !village.isOpen()) {
            Casino.notice(player, CoreUtil.tr(village.killed
                    ? "cynerel.casino.closed_killed" : "cynerel.casino.closed_missing")
                    .method_27692(class_124.field_1061));
            return false;
        }
        return true;
    }

    // ── Roulette ──

    public static void spinRoulette(class_3222 player, List<Integer> args) {
        List<long[]> bets = new ArrayList<>();
        long total = 0;
        // args is read as triples (type, argument, amount). An incomplete trailing triple is
        // ignored, and at most rouletteMaxBets bets are accepted. Skipped triples, those with an
        // invalid type/argument pair or a non-positive amount, do not count toward that limit.
        for (int i = 0; i + 2 < args.size() && bets.size() < CynerelConfig.get().rouletteMaxBets; i += 3) {
            int type = args.get(i);
            int arg = args.get(i + 1);
            if (!RouletteMath.isValid(type, arg) || args.get(i + 2) <= 0) {
                continue;
            }
            long amount = Casino.clampBet(args.get(i + 2));
            bets.add(new long[]{type, arg, amount});
            total += amount;
        }
        // The whole total is charged in one payment; if it fails, no spin happens and nothing is
        // sent.
        if (bets.isEmpty() || !Casino.pay(player, total)) {
            return;
        }
        Casino.wager(player, total);

        // One number is drawn for all the bets, so every bet settles against the same result.
        int number = RANDOM.nextInt(RouletteMath.NUMBERS);
        long payout = 0;
        for (long[] bet : bets) {
            long won = RouletteMath.payout((int) bet[0], (int) bet[1], bet[2], number);
            payout += won;
            if (won > 0 && bet[0] == RouletteMath.STRAIGHT) {
                CynerelAdvancements.grant(player, CynerelAdvancements.STRAIGHT_UP);
            }
        }
        // The boost is applied once to the summed payout rather than to each bet.
        payout = Casino.boosted(player, total, payout);
        Casino.finish(player, ROULETTE, total, payout, false);

        CasinoSavedData data = CasinoSavedData.get(player.method_51469().method_8503());
        CoreNetworking.send(player, new CasinoResultPayload(1,
                List.of(number), true, total, payout, data.jackpot(), data.stats(player.method_5667()).freeSpins, -1, false));
    }

    // ── Blackjack ──

    private static final class Hand {
        /**
         * Cards in deal order; the dealer's second card is the hidden hole card.
         */
        final List<Integer> player = new ArrayList<>();
        final List<Integer> dealer = new ArrayList<>();
        /**
         * The total stake, doubled in place by doubleDown; doubled blocks a second double.
         */
        long bet;
        boolean doubled;
    }

    public static boolean hasHand(class_3222 player) {
        return HANDS.containsKey(player.method_5667());
    }

    /**
     * The given cards are drawn in list order. Once they run out, draw falls back to a fresh
     * shuffled shoe.
     */
    public static void forceShoe(class_3222 player, List<Integer> cards) {
        SHOES.put(player.method_5667(), new ArrayDeque<>(cards));
        FORCED.add(player.method_5667());
    }

    private static int draw(class_3222 player) {
        Deque<Integer> shoe = SHOES.get(player.method_5667());
        // A missing or empty shoe is replaced lazily, so a draw never runs out of cards mid-hand.
        if (shoe == null || shoe.isEmpty()) {
            shoe = BlackjackMath.shoe(CynerelConfig.get().blackjackDecks, RANDOM);
            SHOES.put(player.method_5667(), shoe);
        }
        return shoe.poll();
    }

    public static void deal(class_3222 player, int requestedBet) {
        Hand current = HANDS.get(player.method_5667());
        if (current != null) {
            sendHand(player, current, false, -1, 0L); // resync rather than replay
            return;
        }
        // The bet is clamped and paid before any card is dealt, so a failed payment leaves no hand
        // behind.
        long bet = Casino.clampBet(requestedBet);
        if (!Casino.pay(player, bet)) {
            return;
        }
        Casino.wager(player, bet);

        // A forced shoe is consumed; otherwise the shoe is dropped near the reshuffle point.
        Deque<Integer> shoe = SHOES.get(player.method_5667());
        // FORCED.remove both tests and clears the flag, so a forced shoe is spared only on the
        // first deal after forceShoe.
        if (!FORCED.remove(player.method_5667()) && shoe != null && shoe.size() < RESHUFFLE_AT) {
            SHOES.remove(player.method_5667());
        }

        Hand hand = new Hand();
        hand.bet = bet;
        // Cards alternate player, dealer, player, dealer, so a forced shoe's first four cards land
        // in that order.
        hand.player.add(draw(player));
        hand.dealer.add(draw(player));
        hand.player.add(draw(player));
        hand.dealer.add(draw(player));
        HANDS.put(player.method_5667(), hand);

        // A natural on either side settles at once and reveals the hole card; when both sides have
        // one, outcome gives PUSH.
        if (BlackjackMath.isBlackjack(hand.player) || BlackjackMath.isBlackjack(hand.dealer)) {
            resolve(player, hand);
        } else {
            sendHand(player, hand, false, -1, 0L);
        }
    }

    public static void hit(class_3222 player) {
        Hand hand = HANDS.get(player.method_5667());
        if (hand == null) {
            return;
        }
        hand.player.add(draw(player));
        int total = BlackjackMath.total(hand.player);
        // A bust settles without the dealer drawing, since the player loses regardless.
        if (total > 21) {
            resolve(player, hand);
        } else if (total == 21) {
            stand(player); // a twenty-one is never played out further
        } else {
            sendHand(player, hand, false, -1, 0L);
        }
    }

    public static void stand(class_3222 player) {
        Hand hand = HANDS.get(player.method_5667());
        if (hand == null) {
            return;
        }
        // The dealer draws until the total reaches 17 or more: 10 + 6 takes a card, while 10 + 7
        // stands.
        while (BlackjackMath.dealerHits(hand.dealer)) {
            hand.dealer.add(draw(player));
        }
        resolve(player, hand);
    }

    public static void doubleDown(class_3222 player) {
        Hand hand = HANDS.get(player.method_5667());
        // Doubling needs exactly two cards, no earlier double and a successful second payment
        // equal to the bet; any failure silently ignores the request.
        if (hand == null || hand.player.size() != 2 || hand.doubled || !Casino.pay(player, hand.bet)) {
            return;
        }
        Casino.wager(player, hand.bet);
        hand.bet *= 2;
        hand.doubled = true;
        // Exactly one card is drawn, after which the hand either busts or goes straight to the
        // dealer's turn.
        hand.player.add(draw(player));
        if (BlackjackMath.total(hand.player) > 21) {
            resolve(player, hand);
        } else {
            stand(player);
        }
    }

    /** Called when a blackjack player leaves mid-hand — the dealer plays it out. */
    public static void finishHand(class_3222 player) {
        // Does nothing when no hand is open; otherwise the player's cards stand as they are.
        if (HANDS.containsKey(player.method_5667())) {
            stand(player);
        }
    }

    private static void resolve(class_3222 player, Hand hand) {
        // The hand is removed first, so any later action for this player finds no hand and returns
        // early.
        HANDS.remove(player.method_5667());
        var cfg = CynerelConfig.get();
        BlackjackMath.Outcome outcome = BlackjackMath.outcome(hand.player, hand.dealer);
        if (outcome == BlackjackMath.Outcome.BLACKJACK) {
            CynerelAdvancements.grant(player, CynerelAdvancements.BLACKJACK);
        }
        long payout = BlackjackMath.payout(outcome, hand.bet, cfg.blackjackPayNum, cfg.blackjackPayDen);
        // The stake passed is the hand's bet, which already includes any double.
        payout = Casino.boosted(player, hand.bet, payout);
        Casino.finish(player, BLACKJACK, hand.bet, payout, false);
        // The outcome ordinal goes into the payload, while in-play updates send -1 there.
        sendHand(player, hand, true, outcome.ordinal(), payout);
    }

    private static void sendHand(class_3222 player, Hand hand, boolean finished, int outcome, long payout) {
        // Wire layout: player cards, -1, then the dealer's cards — the second sent as 52
        // (face down) until the hand is over.
        List<Integer> cards = new ArrayList<>(hand.player);
        // -1 separates player cards from dealer cards, and 52 lies outside the 0-51 card range, so
        // neither can be mistaken for a real card. For example, player [a, b] and dealer [c, d]
        // mid-hand are sent as [a, b, -1, c, 52].
        cards.add(-1);
        for (int i = 0; i < hand.dealer.size(); i++) {
            cards.add(finished || i != 1 ? hand.dealer.get(i) : 52);
        }
        CasinoSavedData data = CasinoSavedData.get(player.method_51469().method_8503());
        CoreNetworking.send(player, new CasinoResultPayload(2, cards, finished,
                hand.bet, payout, data.jackpot(), data.stats(player.method_5667()).freeSpins, outcome, false));
    }
}
