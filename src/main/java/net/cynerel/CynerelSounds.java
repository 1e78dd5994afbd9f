/*
 * Registers three sound events from static initializers when the class is loaded. Calling the
 * empty register() forces that load, and so those registrations.
 */
package net.cynerel;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class CynerelSounds {

    public static final class_3414 ROULETTE_TICK = register("roulette_tick");
    public static final class_3414 ROULETTE_STOP = register("roulette_stop");
    public static final class_3414 CARD_DEAL = register("card_deal");

    private CynerelSounds() {}

    public static void register() {}

    private static class_3414 register(String name) {
        class_2960 id = Cynerel.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
