// Stand-in for Minecraft (host): PlayerAdvancementTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
    private final Map<class_8779, class_167> progress = new HashMap<>();

    /**
     * No rewards or announcements here, unlike Minecraft.
     */
    public boolean method_12878(class_8779 advancement, String criterion) {
        return advancement.criteria().contains(criterion) && method_12882(advancement).granted.add(criterion);
    }

    public class_167 method_12882(class_8779 advancement) {
        return progress.computeIfAbsent(advancement, class_167::new);
    }
}
