// Stand-in for the host's launcher: loads each fabric.mod.json on the class path, calls its main and client entrypoints, runs a server.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        LOGGER.info("Bootstrap: {} and {} ready", class_7923.field_41175.method_10221(class_2246.field_10124),
                class_7923.field_41178.method_10221(class_1802.field_8162));
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            LOGGER.info("Loading mod {} {}", mod.get("id").getAsString(), mod.get("version").getAsString());
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // Entries are read only as class-name strings, and both the main and client arrays
            // must be present. Fabric Loader also accepts object entries and treats each list as
            // optional.
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(main.getAsString())).onInitialize();
            }
            // Client entrypoints run here before a server starts, whereas Fabric Loader runs them
            // only on the physical client.
            for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
            }
        }
        for (class_2378<?> registry : new class_2378<?>[] {class_7923.field_41175, class_7923.field_41178,
                class_7923.field_41177, class_7923.field_44687, class_7923.field_41147, class_7923.field_41146, class_7923.field_41172}) {
            registry.entries().keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                    .forEach(id -> LOGGER.info("Registered {} {}", registry.name, id));
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public static MinecraftServer startServer(String world) throws Exception {
        load();
        return new MinecraftServer(FabricLoader.getInstance().getGameDir().resolve(world), new class_2794(64, 62));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = startServer("world");
        LOGGER.info("Server started in {}", FabricLoader.getInstance().getGameDir().toAbsolutePath());
        for (int i = 0; i < 100; i++) {
            server.tick();
        }
        server.save();
        LOGGER.info("Ran {} ticks, saved and stopped", server.method_3780());
    }
}
