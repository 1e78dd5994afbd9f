// Stand-in for Minecraft (host): MathHelper.
package net.minecraft;

public final class class_3532 {
    /**
     * Exact here; Minecraft reads a sine lookup table.
     */
    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
