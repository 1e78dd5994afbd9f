// Stand-in for Minecraft (host): Blocks (ids past the known ones keep their field names).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10205 = register("gold_block");
    public static final class_2248 field_16541 = register("lantern");
    public static final class_2248 field_10171 = register("glowstone");
    public static final class_2248 field_10161 = register("oak_planks");
    public static final class_2248 field_10445 = register("cobblestone");
    public static final class_2248 field_10285 = register("glass_pane");
    public static final class_2248 field_10194 = register("dirt_path");
    public static final class_2248 field_10360 = register("smooth_stone");
    public static final class_2248 field_10093 = register("field_10093");
    public static final class_2248 field_10234 = register("field_10234");
    public static final class_2248 field_10132 = register("field_10132");
    public static final class_2248 field_10328 = register("field_10328");
    public static final class_2248 field_10458 = register("field_10458");
    public static final class_2248 field_10536 = register("field_10536");
    public static final class_2248 field_10049 = register("field_10049");
    public static final class_2248 field_10244 = register("field_10244");
    public static final class_2248 field_10314 = register("field_10314");
    public static final class_2248 field_10490 = register("field_10490");

    /**
     * Every block gets bare default settings and no registry key here, whereas Minecraft gives
     * each its own settings and key.
     */
    private static class_2248 register(String name) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.of(name), new class_2248(class_4970.class_2251.method_9637()));
    }
}
