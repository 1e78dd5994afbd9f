// Replacement for chaoscore (the casino core library): per-server jackpot and player stats.
package net.chaoscore.casino;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.server.MinecraftServer;

public class CasinoSavedData extends class_18 {
    public static final class_10741<CasinoSavedData> TYPE =
            new class_10741<>("chaoscore_casino", CasinoSavedData::new, null, null);

    private final Map<UUID, Stats> stats = new HashMap<>();
    private long jackpot;

    public static CasinoSavedData get(MinecraftServer server) {
        return server.method_30002().method_17983().method_17924(TYPE);
    }

    public long jackpot() {
        return jackpot;
    }

    public Stats stats(UUID player) {
        return stats.computeIfAbsent(player, id -> new Stats());
    }

    public static final class Stats {
        public long wagered;
        public int freeSpins;
    }
}
