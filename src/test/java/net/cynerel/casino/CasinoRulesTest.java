/*
 * Checks the payout rules of the two games with fixed inputs and no server. RouletteMath is tested
 * for bet validation, covered numbers, colours and payouts, and BlackjackMath for hand totals,
 * dealer hitting, outcomes and payouts. Expected values sit in one list and are compared with
 * results computed in the same order, so a failing entry shows by its position.
 */
package net.cynerel.casino;

import static net.cynerel.casino.BlackjackMath.*;
import static net.cynerel.casino.BlackjackMath.Outcome.*;
import static net.cynerel.casino.RouletteMath.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/** The rules the games pay by: RouletteMath and BlackjackMath. */
class CasinoRulesTest {
    /**
     * Cards are indices; going by the totals asserted below, AK is 11 + 10 = 21 in two cards,
     * SEVENS is three sevens making 21 in three cards, and K6 is 10 + 6 = 16.
     */
    private static final List<Integer> AK = List.of(0, 12), SEVENS = List.of(6, 19, 32), K6 = List.of(12, 5);

    @Test
    void rouletteValidatesCoversAndPaysWithStake() {
        // Straight bets take 0 to 36, dozens and columns take 1 to 3, HIGH accepts 0 as its
        // number, and TYPES is one past the last bet type.
        assertTrue(isValid(STRAIGHT, 0) && isValid(STRAIGHT, 36) && isValid(DOZEN, 3) && isValid(COLUMN, 1) && isValid(HIGH, 0));
        assertFalse(isValid(STRAIGHT, 37) || isValid(STRAIGHT, -1) || isValid(DOZEN, 0) || isValid(COLUMN, 4) || isValid(TYPES, 1));
        // Zero wins only a straight bet on 0: every type from RED up to TYPES loses on it.
        assertTrue(wins(STRAIGHT, 0, 0) && IntStream.range(RED, TYPES).noneMatch(t -> wins(t, 1, 0)));
        assertEquals(18, IntStream.range(0, NUMBERS).filter(RouletteMath::isRed).count());
        assertFalse(isBlack(0) || isRed(0) || isBlack(1));
        // Dozen 2 starts at 13, so 13 is out of dozen 1; column 1 takes 34 but not 3.
        assertTrue(wins(DOZEN, 1, 12) && wins(DOZEN, 2, 13) && wins(DOZEN, 3, 36) && !wins(DOZEN, 1, 13));
        assertTrue(wins(COLUMN, 1, 34) && wins(COLUMN, 2, 2) && wins(COLUMN, 3, 36) && !wins(COLUMN, 1, 3));
        // Payouts include the stake: 10 on a straight 17 that hits returns 360, which is 35 to 1
        // plus the 10 back. Dozen and column return 30 and even-money bets 20, while LOW on 19 and
        // BLACK on red 1 return 0.
        assertEquals(List.of(360L, 30L, 30L, 20L, 20L, 20L, 0L, 0L), List.of(payout(STRAIGHT, 17, 10, 17),
                payout(DOZEN, 2, 10, 24), payout(COLUMN, 3, 10, 36), payout(RED, 0, 10, 1), payout(ODD, 0, 10, 1),
                payout(HIGH, 0, 10, 19), payout(LOW, 0, 10, 19), payout(BLACK, 0, 10, 1)));
    }

    @Test
    void blackjackTotalsDealerAndOutcomes() {
        // Ace counts 11 unless that busts: 0,13,8 is 11 + 1 + 9 = 21, and 12,11,4 is 10 + 10 + 5 =
        // 25 with no ace to soften.
        assertEquals(List.of(21, 12, 16, 21, 25, 17), List.of(List.of(0, 12), List.of(0, 13), List.of(0, 4, 12),
                List.of(0, 13, 8), List.of(12, 11, 4), List.of(0, 5)).stream().map(BlackjackMath::total).toList());
        assertTrue(isBlackjack(AK) && !isBlackjack(SEVENS));
        // The dealer hits 16, hard (K6) or with an ace (0,4), and stands on 18 and on ace-six 17.
        assertTrue(dealerHits(K6) && dealerHits(List.of(0, 4)));
        assertFalse(dealerHits(List.of(12, 6)) || dealerHits(List.of(0, 5)));
        // The first hand is the player's: a player bust is BUST even when the dealer's 12,5,11
        // (26) also busts, and a two-card 21 beats a three-card 21.
        assertEquals(List.of(BUST, BLACKJACK, LOSE, PUSH, WIN, PUSH, LOSE), List.of(outcome(List.of(12, 11, 4), List.of(12, 5, 11)),
                outcome(AK, SEVENS), outcome(SEVENS, AK), outcome(AK, List.of(13, 9)), outcome(List.of(12, 6), List.of(12, 5, 10)),
                outcome(SEVENS, List.of(9, 10, 0)), outcome(List.of(12, 6), List.of(9, 7))));
        // Arguments are outcome, bet, numerator and denominator: blackjack on 10 at 3:2 returns 10
        // + 15 = 25, and on 15 returns 37, so the half chip is dropped. WIN returns double, PUSH
        // returns the bet, LOSE and BUST return nothing.
        assertEquals(List.of(25L, 37L, 22L, 40L, 20L, 10L, 0L, 0L), List.of(payout(BLACKJACK, 10, 3, 2),
                payout(BLACKJACK, 15, 3, 2), payout(BLACKJACK, 10, 6, 5), payout(BLACKJACK, 10, 3, 0), payout(WIN, 10, 3, 2),
                payout(PUSH, 10, 3, 2), payout(LOSE, 10, 3, 2), payout(BUST, 10, 3, 2)));
    }
}
