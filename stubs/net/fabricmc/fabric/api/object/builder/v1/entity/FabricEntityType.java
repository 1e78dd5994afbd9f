// Stand-in for Fabric API (host): FabricEntityType's mob builder with default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_5132;

public final class FabricEntityType {
    public interface Builder {
        /**
         * The spawn group argument is ignored here; Fabric passes it to the entity type builder.
         */
        static <T extends class_1308> class_1299.class_1300<T> createMob(class_1299.class_4049<T> factory, class_1311 group,
                UnaryOperator<Mob<T>> mob) {
            class_1299.class_1300<T> builder = new class_1299.class_1300<>(factory);
            builder.attributes = mob.apply(new Mob<>()).attributes;
            return builder;
        }

        final class Mob<T extends class_1308> {
            private Supplier<class_5132.class_5133> attributes;

            public Mob<T> defaultAttributes(Supplier<class_5132.class_5133> attributes) {
                this.attributes = attributes;
                return this;
            }
        }
    }
}
