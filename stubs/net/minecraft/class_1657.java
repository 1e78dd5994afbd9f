// Stand-in for Minecraft (host): PlayerEntity; the inventory is a plain list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
