// Stand-in for Minecraft (host): ActiveTargetGoal.
package net.minecraft;

import java.util.function.BiPredicate;

public class class_1400<T extends class_1309> extends class_1352 {
    public final Class<T> targetClass;
    public final BiPredicate<class_1309, class_3218> predicate;

    /**
     * Chance, visibility and navigation flags are ignored here, unlike Minecraft.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility,
            boolean checkCanNavigate, BiPredicate<class_1309, class_3218> predicate) {
        this.targetClass = targetClass;
        this.predicate = predicate;
    }
}
