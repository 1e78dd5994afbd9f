// Stand-in for Minecraft (host): RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.root("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.root("block");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.root("entity_type");
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.root("loot_table");
}
