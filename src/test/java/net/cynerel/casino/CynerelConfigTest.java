/*
 * Runs CynerelConfig.load against three file states: out-of-range values, no file, and unparsable
 * text. It reads the resulting Data each time. The file is deleted and reloaded at the end, so
 * later tests start from defaults.
 */
package net.cynerel.casino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.cynerel.TestHost;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

/** J2: config/cynerel/casino.json is read, clamped and written back; missing or broken gives the defaults. */
class CynerelConfigTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("cynerel/casino.json");

    @Test
    void loadClampsWritesBackAndFallsBackToDefaults() throws Exception {
        TestHost.server();
        Files.writeString(FILE, "{\"rouletteMaxBets\": 99, \"blackjackDecks\": 0, \"blackjackPayNum\": 6}");
        CynerelConfig.load();
        // 99 is clamped to 50, 0 decks to 1, 6 is kept, and the absent denominator stays 2. The
        // clamped values are written back to the file.
        assertEquals(List.of(50, 1, 6, 2), values());
        assertTrue(Files.readString(FILE).contains("\"blackjackDecks\": 1"));
        Files.delete(FILE);
        CynerelConfig.load();
        // Without a file the defaults 10, 6, 3, 2 apply, and load writes a new file holding them.
        assertEquals(List.of(10, 6, 3, 2), values());
        assertTrue(Files.readString(FILE).contains("\"rouletteMaxBets\": 10"));
        Files.writeString(FILE, "{broken");
        CynerelConfig.load();
        // Unparsable text gives the same defaults rather than an error.
        assertEquals(List.of(10, 6, 3, 2), values());
        Files.delete(FILE);
        CynerelConfig.load();
    }

    private static List<Integer> values() {
        CynerelConfig.Data d = CynerelConfig.get();
        return List.of(d.rouletteMaxBets, d.blackjackDecks, d.blackjackPayNum, d.blackjackPayDen);
    }
}
