// Stand-in for Minecraft (host): MinecraftClient, holding the open screen, the sounds played and the tasks the network hands it.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 currentScreen;
    public final List<class_3414> sounds = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 getInstance() {
        return INSTANCE;
    }

    public void setScreen(class_437 screen) {
        this.currentScreen = screen;
        if (screen != null) {
            screen.init(427, 240);
        }
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }

    public void playSound(class_3414 event, float pitch) {
        sounds.add(event);
    }
}
