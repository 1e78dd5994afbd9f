// Replacement for chaoscore (the casino core library): chip items by value and back.
package net.chaoscore.economy;

import net.chaoscore.item.CoreItems;
import net.minecraft.class_1792;

public final class Chips {
    public static class_1792 item(long value) {
        return switch ((int) value) {
            case 100 -> CoreItems.CHIP_100;
            case 10 -> CoreItems.CHIP_10;
            case 1 -> CoreItems.CHIP_1;
            default -> throw new IllegalArgumentException("no chip worth " + value);
        };
    }

    public static long value(class_1792 item) {
        return item == CoreItems.CHIP_100 ? 100 : item == CoreItems.CHIP_10 ? 10 : item == CoreItems.CHIP_1 ? 1 : 0;
    }
}
