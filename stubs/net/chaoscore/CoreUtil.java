// Replacement for chaoscore (the casino core library): text helpers.
package net.chaoscore;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public final class CoreUtil {
    public static class_5250 tr(String key) {
        return class_2561.method_43471(key);
    }
}
