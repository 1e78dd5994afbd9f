// Stand-in for Minecraft (host): SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14933 = of("entity.villager.ambient");
    public static final class_3414 field_15175 = of("entity.villager.trade");
    public static final class_3414 field_15225 = of("entity.villager.death");
    public static final class_3414 field_15139 = of("entity.villager.hurt");
    public static final class_3414 field_14959 = of("entity.iron_golem.hurt");
    public static final class_3414 field_15055 = of("entity.iron_golem.death");

    private static class_3414 of(String name) {
        return class_3414.method_47908(class_2960.of(name));
    }
}
