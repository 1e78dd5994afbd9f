// Stand-in for Minecraft (host): EntityAttributes.
package net.minecraft;

public final class class_5134 {
    /**
     * Plain strings here, unlike the game's registered attribute entries.
     */
    public static final String field_23716 = "max_health";
    public static final String field_23717 = "follow_range";
    public static final String field_23718 = "knockback_resistance";
    public static final String field_23719 = "movement_speed";
    public static final String field_23721 = "attack_damage";
    public static final String field_23724 = "armor";
}
