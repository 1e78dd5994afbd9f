// Stand-in for Minecraft (host): Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public double squaredDistanceTo(double ox, double oy, double oz) {
        return (x - ox) * (x - ox) + (y - oy) * (y - oy) + (z - oz) * (z - oz);
    }
}
