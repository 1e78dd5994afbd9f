// Replacement for chaoscore (the casino core library): the casino sound events.
package net.chaoscore;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public final class CoreSounds {
    public static final class_3414 CASINO_WIN = of("casino_win");
    public static final class_3414 CHIP_PLACE = of("chip_place");

    private static class_3414 of(String name) {
        return class_3414.method_47908(class_2960.method_60655("chaoscore", name));
    }
}
