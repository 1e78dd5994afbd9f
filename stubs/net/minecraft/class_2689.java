// Stand-in for Minecraft (host): StateManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final S defaultState;

    public class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        public final List<class_2754<?>> properties = new ArrayList<>();

        /**
         * Duplicates are accepted here; Minecraft's builder rejects them.
         */
        public class_2690<O, S> method_11667(class_2754<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
