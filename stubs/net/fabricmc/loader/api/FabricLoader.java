// Stand-in for Fabric Loader (host): FabricLoader; the game directory comes from the setting minecraft.runDir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return Path.of(System.getProperty("minecraft.runDir", "run"));
    }

    public Path getConfigDir() {
        return getGameDir().resolve("config");
    }
}
