// Replacement for chaoscore (the casino core library): a game played at a casino table.
package net.chaoscore.casino;

import net.chaoscore.network.CasinoActionPayload;
import net.minecraft.class_3222;

@FunctionalInterface
public interface CasinoGame {
    void onAction(class_3222 player, CasinoActionPayload action);

    default void onOpen(class_3222 player) {
    }

    default void onClose(class_3222 player) {
    }
}
