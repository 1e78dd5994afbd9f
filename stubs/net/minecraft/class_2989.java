// Stand-in for Minecraft (host): ServerAdvancementLoader.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2989 {
    public final Map<class_2960, class_8779> advancements = new HashMap<>();

    public class_8779 method_12896(class_2960 id) {
        return advancements.get(id);
    }
}
