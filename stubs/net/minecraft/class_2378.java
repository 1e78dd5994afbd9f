// Stand-in for Minecraft (host): Registry, with Fabric's addAlias.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final String name;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_2960, class_2960> aliases = new HashMap<>();

    public class_2378(String name) {
        this.name = name;
    }

    /**
     * There is no freezing here, so registration is accepted at any time, whereas Minecraft's
     * registries throw once frozen after startup.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate " + registry.name + " " + id);
        }
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_63535(class_2960 id) {
        return byId.get(aliases.getOrDefault(id, id));
    }

    public void addAlias(class_2960 old, class_2960 id) {
        aliases.put(old, id);
    }

    public Map<class_2960, T> entries() {
        return byId;
    }
}
