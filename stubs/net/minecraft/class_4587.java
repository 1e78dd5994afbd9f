// Stand-in for Minecraft (host): MatrixStack, keeping its scale.
package net.minecraft;

public class class_4587 {
    public float scaleX = 1;
    public float scaleY = 1;
    public float scaleZ = 1;

    /**
     * Only scale factors are kept, with no matrix or push and pop.
     */
    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }
}
