// Replacement for chaoscore (the casino core library): tells the client to open a casino screen.
package net.chaoscore.network;

import net.minecraft.class_2338;

public record CasinoOpenPayload(int entityId, class_2338 pos, int game, int maxBet) {
}
