/*
 * Holds the mod's three entity types and fills them in when register() is called. Each type is
 * built from its constructor, the class_1311.field_17715 group, a hitbox size and a value of 10.
 * It is then added to the registry under a key made by Cynerel.id. The static fields stay null
 * until register() runs, so any code that reads them must run after it.
 */
package net.cynerel.entity;

import net.cynerel.Cynerel;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityType;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Entity types. */
public final class CynerelEntities {
    private CynerelEntities() {}

    /**
     * Each of these three fields is null until register() assigns it.
     */
    public static class_1299<BetlligerEntity> BETLLIGER;
    public static class_1299<DealligerEntity> DEALLIGER;
    public static class_1299<ChipGolemEntity> CHIP_GOLEM;

    public static void register() {
        // Each builder links the type to its entity class's createAttributes, so attribute values
        // live in the entity classes, not here.
        BETLLIGER = register("betlliger", FabricEntityType.Builder
                .createMob(BetlligerEntity::new, class_1311.field_17715,
                        mob -> mob.defaultAttributes(BetlligerEntity::createAttributes))
                .method_17687(0.6F, 2.1F)
                .method_27299(10));
        DEALLIGER = register("dealliger", FabricEntityType.Builder
                .createMob(DealligerEntity::new, class_1311.field_17715,
                        mob -> mob.defaultAttributes(DealligerEntity::createAttributes))
                .method_17687(0.6F, 2.1F)
                .method_27299(10));
        CHIP_GOLEM = register("chip_golem", FabricEntityType.Builder
                .createMob(ChipGolemEntity::new, class_1311.field_17715,
                        mob -> mob.defaultAttributes(ChipGolemEntity::createAttributes))
                .method_17687(1.4F, 2.7F)
                .method_27299(10));
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        class_5321<class_1299<?>> key =
                class_5321.method_29179(class_7924.field_41266, Cynerel.id(name));
        // One key is passed to both method_5905 and method_39197, so the built type and its
        // registry entry share the same id.
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }
}
