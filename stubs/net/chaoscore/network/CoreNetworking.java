// Replacement for chaoscore (the casino core library): in-process delivery of payloads to the client's task queue.
package net.chaoscore.network;

import net.chaoscore.client.screen.CasinoScreens;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class CoreNetworking {
    public static void send(class_3222 player, Object payload) {
        class_310.getInstance().execute(() -> CasinoScreens.receive(player, payload));
    }

    public record Notice(class_2561 text) {
    }
}
