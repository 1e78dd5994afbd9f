// Stand-in for Minecraft (host): ModelPartBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    public final List<float[]> cuboids = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /**
     * Ignores the texture offset the game records.
     */
    public class_5606 method_32101(int u, int v) {
        return this;
    }

    /**
     * Mirroring is ignored here.
     */
    public class_5606 method_32096() {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new float[] {x, y, z, sizeX, sizeY, sizeZ});
        return this;
    }
}
