// Replacement for chaoscore (the casino core library): chip values and splitting amounts into chips.
package net.chaoscore.economy;

public final class ChipMath {
    public static final long[] VALUES = {100, 10, 1};

    public static int[] breakdown(long amount) {
        int[] counts = new int[VALUES.length];
        long left = Math.max(0, amount);
        for (int i = 0; i < VALUES.length; i++) {
            counts[i] = (int) (left / VALUES[i]);
            left %= VALUES[i];
        }
        return counts;
    }
}
