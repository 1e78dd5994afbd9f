// Stand-in for Minecraft (host): StructureWorldAccess.
package net.minecraft;

public interface class_5281 extends class_1922 {
    class_3218 method_8410();

    void method_30771(class_1297 entity);

    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
