// Stand-in for Minecraft (host): ModelPart.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
    public float field_3654;
    public float field_3675;
    public final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Zeroes the angles, where the game restores each part's default transform.
     */
    public void resetTransform() {
        field_3654 = 0;
        field_3675 = 0;
        children.values().forEach(class_630::resetTransform);
    }
}
