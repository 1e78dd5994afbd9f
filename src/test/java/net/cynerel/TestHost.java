package net.cynerel;

import java.util.UUID;

import net.chaoscore.economy.Chips;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Loads the mod as the host does and starts a server on a fresh world. */
public final class TestHost {
    private TestHost() {}

    public static MinecraftServer server() throws Exception {
        // A random world name gives every call a fresh world, so tests never share saved state.
        return Launcher.startServer("world-" + UUID.randomUUID());
    }

    /** What the chips in the player's inventory are worth. */
    public static long chips(class_3222 player) {
        return player.inventory.stream().mapToLong(s -> Chips.value(s.method_7909()) * s.method_7947()).sum();
    }
}
