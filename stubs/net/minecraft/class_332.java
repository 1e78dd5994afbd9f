// Stand-in for Minecraft (host): DrawContext, recording the text and fills drawn so they can be read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();
    public final List<int[]> fills = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] {x1, y1, x2, y2, color});
    }

    public void method_25300(class_327 renderer, String text, int x, int y, int color) {
        texts.add(text);
    }

    /**
     * Returns x itself, whereas Minecraft returns the x where the drawn text ends.
     */
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        texts.add(text);
        return x;
    }

    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        texts.add(text.getString());
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        texts.add(text.getString());
        return x;
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(text);
        return x;
    }
}
