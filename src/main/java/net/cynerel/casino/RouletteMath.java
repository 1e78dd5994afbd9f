/*
 * Encodes single-zero roulette with int bet types. isValid checks a type and its argument, wins
 * decides whether a bet covers a number, and odds and payout turn a win into a return. wins does
 * not check the argument, so bets should pass isValid first; a dozen bet with argument 5 simply
 * never wins.
 */
package net.cynerel.casino;

/** Pure roulette rules: a European wheel, 0-36, one zero. */
public final class RouletteMath {
    public static final int STRAIGHT = 0;
    public static final int RED = 1;
    public static final int BLACK = 2;
    public static final int EVEN = 3;
    public static final int ODD = 4;
    public static final int LOW = 5;
    public static final int HIGH = 6;
    public static final int DOZEN = 7;
    public static final int COLUMN = 8;
    /**
     * Count of the bet types above, which are numbered 0 to 8.
     */
    public static final int TYPES = 9;

    /**
     * Pockets 0 through 36.
     */
    public static final int NUMBERS = 37;

    /**
     * The 18 red numbers; every other number from 1 to 36 is black.
     */
    private static final int[] REDS = {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};

    private RouletteMath() {
    }

    public static boolean isRed(int number) {
        for (int red : REDS) {
            if (red == number) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlack(int number) {
        return number > 0 && number < NUMBERS && !isRed(number);
    }

    /** Structural validation — the zero is a straight-up number only. */
    public static boolean isValid(int type, int arg) {
        return switch (type) {
            case STRAIGHT -> arg >= 0 && arg < NUMBERS;
            case DOZEN, COLUMN -> arg >= 1 && arg <= 3;
            case RED, BLACK, EVEN, ODD, LOW, HIGH -> true;
            default -> false;
        };
    }

    /** Does this bet cover the spun number? Outside bets don't cover the zero. */
    public static boolean wins(int type, int arg, int number) {
        // Zero, and any negative number, loses every bet except a straight-up bet on that number,
        // so EVEN never counts zero as even.
        if (number <= 0 && type != STRAIGHT) {
            return false;
        }
        return switch (type) {
            case STRAIGHT -> number == arg;
            case RED -> isRed(number);
            case BLACK -> isBlack(number);
            case EVEN -> number % 2 == 0;
            case ODD -> number % 2 == 1;
            case LOW -> number <= 18;
            case HIGH -> number >= 19;
            // Numbers 1-12 give dozen 1; for example 13 gives 12 / 12 + 1 = 2.
            case DOZEN -> (number - 1) / 12 + 1 == arg;
            // Columns run 1, 4, 7 and so on; for example 14 gives 13 % 3 + 1 = 2.
            case COLUMN -> (number - 1) % 3 + 1 == arg;
            default -> false;
        };
    }

    /** x-to-1 payout multiple. */
    public static int odds(int type) {
        return switch (type) {
            case STRAIGHT -> 35;
            case DOZEN, COLUMN -> 2;
            default -> 1;
        };
    }

    /** Total returned for a winning bet, the stake included. */
    public static long payout(int type, int arg, long amount, int number) {
        // A straight-up win on 10 returns 10 * 36 = 360, a red win on 10 returns 20, and a loss
        // returns 0.
        return wins(type, arg, number) ? amount * (odds(type) + 1) : 0;
    }
}
