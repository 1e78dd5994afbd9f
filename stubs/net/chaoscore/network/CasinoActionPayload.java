// Replacement for chaoscore (the casino core library): an action sent from a casino screen.
package net.chaoscore.network;

import java.util.List;

import net.minecraft.class_2338;

public record CasinoActionPayload(int entityId, class_2338 pos, int game, int action, int bet, List<Integer> args) {
}
