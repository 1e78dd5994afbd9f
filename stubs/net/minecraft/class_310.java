// Stand-in for Minecraft (host): MinecraftClient, holding the open screen and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 currentScreen;
    public final List<class_3414> sounds = new ArrayList<>();

    public static class_310 getInstance() {
        return INSTANCE;
    }

    public void setScreen(class_437 screen) {
        this.currentScreen = screen;
        if (screen != null) {
            screen.init(427, 240);
        }
    }

    public void playSound(class_3414 event, float pitch) {
        sounds.add(event);
    }
}
