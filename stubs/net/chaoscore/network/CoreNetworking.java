// Replacement for chaoscore (the casino core library): in-process delivery of payloads to the client.
package net.chaoscore.network;

import net.chaoscore.client.screen.CasinoScreens;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class CoreNetworking {
    public static void send(class_3222 player, Object payload) {
        CasinoScreens.receive(player, payload);
    }

    public record Notice(class_2561 text) {
    }
}
