// Replacement for chaoscore (the casino core library): the chip and ticket items.
package net.chaoscore.item;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CoreItems {
    public static final class_1792 CHIP_1 = register("chip_1");
    public static final class_1792 CHIP_10 = register("chip_10");
    public static final class_1792 CHIP_100 = register("chip_100");
    public static final class_1792 FREE_SPIN_TICKET = register("free_spin_ticket");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("chaoscore", name),
                new class_1792(new class_1792.class_1793()));
    }

    public static Collection<class_1799> creativeItems() {
        return List.of(new class_1799(CHIP_1), new class_1799(CHIP_10), new class_1799(CHIP_100),
                new class_1799(FREE_SPIN_TICKET));
    }
}
