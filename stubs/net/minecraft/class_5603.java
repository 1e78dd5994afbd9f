// Stand-in for Minecraft (host): ModelTransform.
package net.minecraft;

/**
 * Holds no rotation angles, unlike the game's transform.
 */
public record class_5603(float pivotX, float pivotY, float pivotZ) {
    public static final class_5603 field_27701 = new class_5603(0, 0, 0);

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z);
    }
}
