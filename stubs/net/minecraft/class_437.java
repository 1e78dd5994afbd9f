// Stand-in for Minecraft (host): Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_4185> children = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = new class_327();
        method_41843();
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    protected <T extends class_4185> T method_37063(T button) {
        children.add(button);
        return button;
    }

    public void method_25393() {
    }

    public void method_25419() {
        class_310.getInstance().setScreen(null);
    }

    /**
     * Draws nothing here, unlike the game's Screen, which renders its added widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
