// Replacement for chaoscore (the casino core library): a game state or result sent to the client.
package net.chaoscore.network;

import java.util.List;

public record CasinoResultPayload(int game, List<Integer> values, boolean finished, long bet, long payout,
        long jackpot, int freeSpins, int outcome, boolean flag) {
}
