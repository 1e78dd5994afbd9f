package net.cynerel;

import java.util.UUID;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.server.MinecraftServer;

/** Loads the mod as the host does and starts a server on a fresh world. */
public final class TestHost {
    private TestHost() {}

    public static MinecraftServer server() throws Exception {
        return Launcher.startServer("world-" + UUID.randomUUID());
    }
}
