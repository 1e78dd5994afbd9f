// Stand-in for Minecraft (host): StructurePiece; local coordinates count from the box's minimum corner.
package net.minecraft;

public abstract class class_3443 {
    public final class_3773 type;
    protected class_3341 field_15315;
    public class_2350 orientation;

    protected class_3443(class_3773 type, int length, class_3341 box) {
        this.type = type;
        this.field_15315 = box;
    }

    protected class_3443(class_3773 type, class_2487 nbt) {
        // Ignores nbt, giving an empty box; Minecraft reads the box from the tag.
        this(type, 0, new class_3341(0, 0, 0, 0, 0, 0));
    }

    public void method_14926(class_2350 orientation) {
        this.orientation = orientation;
    }

    protected class_2338.class_2339 method_33781(int x, int y, int z) {
        // Ignores orientation, which Minecraft applies to local coordinates.
        return new class_2338.class_2339(field_15315.minX() + x, field_15315.minY() + y, field_15315.minZ() + z);
    }

    protected void method_14917(class_5281 world, class_2680 state, int x, int y, int z, class_3341 box) {
        class_2338 pos = method_33781(x, y, z);
        if (box.method_14662(pos)) {
            world.method_8652(pos, state, 2);
        }
    }

    protected void method_14940(class_5281 world, class_3341 box, int minX, int minY, int minZ, int maxX, int maxY,
            int maxZ, class_2680 outline, class_2680 inside, boolean cantReplaceAir) {
        // cantReplaceAir is ignored; Minecraft skips positions holding air.
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    boolean edge = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                    method_14917(world, edge ? outline : inside, x, y, z, box);
                }
            }
        }
    }

    protected abstract void method_14943(class_6625 context, class_2487 nbt);

    public abstract void method_14931(class_5281 world, class_5138 structures, class_2794 generator, class_5819 random,
            class_3341 box, class_1923 chunk, class_2338 pivot);
}
