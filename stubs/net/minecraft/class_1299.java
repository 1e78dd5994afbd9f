// Stand-in for Minecraft (host): EntityType, its builder and factory.
package net.minecraft;

import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1588> field_6046 = new class_1300<>(class_1588::new).method_5905(null);
    private final class_4049<T> factory;
    private final class_5132 attributes;
    public final float width;
    public final float height;

    private class_1299(class_1300<T> builder) {
        this.factory = builder.factory;
        this.attributes = builder.attributes == null ? class_1308.method_26828().build() : builder.attributes.get().build();
        this.width = builder.width;
        this.height = builder.height;
    }

    /**
     * The spawn reason is ignored, and a new entity is returned every time.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.create(this, world);
    }

    public class_5132 attributes() {
        return attributes;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        public Supplier<class_5132.class_5133> attributes;
        private float width;
        private float height;

        public class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The range is dropped in this stub, whereas Minecraft's builder keeps it as the entity's
         * tracking range.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(this);
        }
    }
}
