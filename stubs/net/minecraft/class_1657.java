// Stand-in for Minecraft (host): PlayerEntity; the inventory is a plain list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(null, world);
    }
}
