// Stand-in for Minecraft (host): ItemPlacementContext.
package net.minecraft;

public record class_1750(class_1937 world, class_1657 player, class_2338 pos) {
    public class_2350 method_8042() {
        return class_2350.fromRotation(player.yaw);
    }
}
