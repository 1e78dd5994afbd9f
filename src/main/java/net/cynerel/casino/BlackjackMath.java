/*
 * Scores blackjack hands from integer card codes and builds shuffled shoes, keeping no game state
 * of its own. total folds cardValue over a hand; isBlackjack, dealerHits and outcome all build on
 * total, and payout turns an Outcome and a bet into the amount returned.
 */
package net.cynerel.casino;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Random;

/** Pure blackjack rules. Deck: codes 0-51, rank = code % 13 (0 = ace), suit = code / 13. */
public final class BlackjackMath {
    /**
     * CynerelCasino sends these ordinals to the client, so reordering the constants changes what
     * is sent.
     */
    public enum Outcome {BLACKJACK, WIN, PUSH, LOSE, BUST}

    private BlackjackMath() {
    }

    public static int rank(int card) {
        return card % 13;
    }

    public static int suit(int card) {
        return card / 13;
    }

    /** Blackjack value of one card — aces as 1, face cards as 10. */
    public static int cardValue(int card) {
        int rank = rank(card);
        // Rank 0 gives 1, ranks 1-8 give 2-9, and ranks 9-12 all cap at 10.
        return rank == 0 ? 1 : Math.min(10, rank + 1);
    }

    /** Best total: aces count 11 while that doesn't bust the hand. */
    public static int total(List<Integer> hand) {
        int total = 0;
        boolean ace = false;
        for (int card : hand) {
            total += cardValue(card);
            if (rank(card) == 0) {
                ace = true;
            }
        }
        // Only one ace can ever count 11, because two would add 22, so a single +10 is enough:
        // ace, ace, nine sums to 11, and 11 + 10 = 21.
        return ace && total + 10 <= 21 ? total + 10 : total;
    }

    public static boolean isBlackjack(List<Integer> hand) {
        return hand.size() == 2 && total(hand) == 21;
    }

    /** The dealer holds all seventeens. */
    public static boolean dealerHits(List<Integer> dealer) {
        // A soft 17 such as ace plus six totals 17 here, so the dealer stands on it.
        return total(dealer) < 17;
    }

    public static Outcome outcome(List<Integer> player, List<Integer> dealer) {
        int mine = total(player);
        if (mine > 21) {
            return Outcome.BUST;
        }
        boolean playerBj = isBlackjack(player);
        boolean dealerBj = isBlackjack(dealer);
        if (playerBj && !dealerBj) {
            return Outcome.BLACKJACK;
        }
        if (dealerBj && !playerBj) {
            return Outcome.LOSE;
        }
        int theirs = total(dealer);
        if (theirs > 21 || mine > theirs) {
            return Outcome.WIN;
        }
        return mine == theirs ? Outcome.PUSH : Outcome.LOSE;
    }

    /** Total returned to the player, the stake included. */
    public static long payout(Outcome outcome, long bet, int payNum, int payDen) {
        return switch (outcome) {
            // Pays the configured ratio on top of the stake: with 3 and 2, a bet of 100 returns
            // 100 + 300 / 2 = 250. The max keeps a zero denominator from dividing by zero.
            case BLACKJACK -> bet + bet * payNum / Math.max(1, payDen);
            case WIN -> bet * 2;
            case PUSH -> bet;
            // LOSE and BUST return nothing.
            default -> 0;
        };
    }

    /** A freshly shuffled shoe of {@code decks} decks. */
    public static Deque<Integer> shoe(int decks, Random random) {
        List<Integer> cards = new ArrayList<>();
        // A non-positive deck count still builds one deck.
        for (int d = 0; d < Math.max(1, decks); d++) {
            for (int c = 0; c < 52; c++) {
                cards.add(c);
            }
        }
        Collections.shuffle(cards, random);
        return new ArrayDeque<>(cards);
    }
}
