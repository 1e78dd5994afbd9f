// Stand-in for Minecraft (host): SpawnEggItem.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1299<?> type() {
        return settings.spawnEgg;
    }
}
