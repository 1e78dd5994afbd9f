// Stand-in for Minecraft (host): ChunkGenerator of a flat world: its surface height and sea level.
package net.minecraft;

public record class_2794(int surfaceY, int seaLevel) {
    public int method_16398() {
        return seaLevel;
    }
}
