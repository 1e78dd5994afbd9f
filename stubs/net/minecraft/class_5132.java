// Stand-in for Minecraft (host): DefaultAttributeContainer and its builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<String, Double> values) {
    public double get(String attribute) {
        // A missing attribute throws NullPointerException here; Minecraft throws
        // IllegalArgumentException.
        return values.get(attribute);
    }

    public static class class_5133 {
        private final Map<String, Double> values = new HashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(Map.copyOf(values));
        }
    }
}
