// Stand-in for Minecraft (host): Items (ids past the known ones keep their field names).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8367 = register("enchanted_golden_apple");
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8175 = register("saddle");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_8833 = register("elytra");
    public static final class_1792 field_8547 = register("trident");
    public static final class_1792 field_8207 = register("totem_of_undying");
    public static final class_1792 field_8288 = register("field_8288");
    public static final class_1792 field_22021 = register("field_22021");
    public static final class_1792 field_8815 = register("field_8815");

    /**
     * Items get blank settings with no registry key here; Minecraft sets the key in each item's
     * settings.
     */
    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.of(name), new class_1792(new class_1792.class_1793()));
    }
}
