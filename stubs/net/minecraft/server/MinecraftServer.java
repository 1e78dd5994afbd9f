// Stand-in for Minecraft (host): MinecraftServer with one flat overworld; a tick ticks it, then END_SERVER_TICK.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2794;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    private final class_2989 advancementLoader;
    private int ticks;

    public MinecraftServer(Path worldDir, class_2794 generator) throws Exception {
        this.advancementLoader = new class_2989();
        this.overworld = new class_3218(this, generator, worldDir.resolve("data"));
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    public class_2989 method_3851() {
        return advancementLoader;
    }

    /**
     * Runs the task at once on the caller's thread, while the game's server queues calls made from
     * other threads.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public class_3222 join() {
        class_3222 player = new class_3222(overworld);
        playerManager.method_14571().add(player);
        return player;
    }

    /**
     * Fires no START_SERVER_TICK, unlike the game's server.
     */
    public void tick() {
        ticks++;
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void save() throws IOException {
        overworld.method_17983().save();
    }
}
