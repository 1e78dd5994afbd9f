// Stand-in for Minecraft (host): AdvancementProgress.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
    private final class_8779 advancement;
    public final Set<String> granted = new HashSet<>();

    public class_167(class_8779 advancement) {
        this.advancement = advancement;
    }

    /**
     * Needs every criterion, not Minecraft's requirement groups.
     */
    public boolean method_740() {
        return granted.containsAll(advancement.criteria());
    }
}
