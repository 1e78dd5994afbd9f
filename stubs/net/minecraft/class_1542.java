// Stand-in for Minecraft (host): ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Type is null here, unlike Minecraft's item type.
        super(null, world);
        method_5808(x, y, z, 0, 0);
        this.stack = stack;
    }
}
