/*
 * Reads the casino switches from JSON under the Fabric config directory, clamps each one to a
 * fixed range and then writes the clamped values back to the same file. get hands out whatever
 * Data object the last successful load stored; before any load it returns the built-in defaults.
 */
package net.cynerel.casino;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.cynerel.Cynerel;
import net.fabricmc.loader.api.FabricLoader;

/** The server's casino switches, in config/cynerel/casino.json. */
public final class CynerelConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir()
            .resolve("cynerel").resolve("casino.json");

    public static class Data {
        /** Accepted roulette bets per spin. */
        public int rouletteMaxBets = 10;
        /** Decks in the blackjack shoe. */
        public int blackjackDecks = 6;
        /** Blackjack pays num/den on the bet. */
        public int blackjackPayNum = 3;
        public int blackjackPayDen = 2;
    }

    /**
     * load replaces this object as a whole rather than editing it, so a Data reference taken
     * before a reload keeps the old values.
     */
    private static Data data = new Data();

    private CynerelConfig() {
    }

    public static Data get() {
        return data;
    }

    public static void load() {
        try {
            Files.createDirectories(FILE.getParent());
            Data loaded = new Data();
            if (Files.exists(FILE)) {
                try (Reader reader = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
                    // Gson builds Data through its no-argument constructor, so fields missing from
                    // the JSON keep their defaults; an empty file yields null and all defaults.
                    Data parsed = GSON.fromJson(reader, Data.class);
                    if (parsed != null) {
                        loaded = parsed;
                    }
                }
            }
            // Out-of-range values are pulled to the nearest bound, for example 0 bets becomes 1
            // and 80 becomes 50.
            loaded.rouletteMaxBets = Math.clamp(loaded.rouletteMaxBets, 1, 50);
            loaded.blackjackDecks = Math.clamp(loaded.blackjackDecks, 1, 8);
            loaded.blackjackPayNum = Math.clamp(loaded.blackjackPayNum, 1, 10);
            loaded.blackjackPayDen = Math.clamp(loaded.blackjackPayDen, 1, 10);
            data = loaded;
            // Writing back creates the file on first run and replaces any out-of-range value with
            // its clamped form.
            try (Writer writer = Files.newBufferedWriter(FILE, StandardCharsets.UTF_8)) {
                GSON.toJson(data, writer);
            }
        } catch (Exception e) {
            Cynerel.LOGGER.error("Failed to load casino.json, using defaults", e);
        }
    }
}
