/*
 * Defines a mob whose stats come from createAttributes, whose behaviour comes from the goals and
 * targets registered in method_5959, and which spills chips when it dies. When it dies and the
 * level's method_8608 returns false, a chip total is drawn, ChipMath.breakdown splits it into
 * counts per denomination, and each nonzero count is spawned as one stack above the body. The
 * attribute builder only takes effect once it is handed to the entity type at registration.
 */
package net.cynerel.entity;

import net.chaoscore.economy.ChipMath;
import net.chaoscore.economy.Chips;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1369;
import net.minecraft.class_1370;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1542;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/** Guardian golem — hunts hostile mobs other than creepers. Drops chips. */
public class ChipGolemEntity extends class_1427 {

    public ChipGolemEntity(class_1299<? extends ChipGolemEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Starts from the shared class_1308 base builder and sets six attribute values;
     * CynerelEntities passes this method as the default attributes of the chip_golem type.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 80.0)
                .method_26868(class_5134.field_23721, 12.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23724, 4.0)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        // Goals with lower numbers take priority, so the priority 1 goal outranks the rest;
        // priorities 4 and 5 are not used.
        field_6201.method_6277(1, new class_1366(this, 1.0, true));
        field_6201.method_6277(2, new class_1369(this, 0.9, 32.0F));
        field_6201.method_6277(3, new class_1370(this, 0.6));
        field_6201.method_6277(6, new class_1394(this, 0.6));
        field_6201.method_6277(7, new class_1361(this, class_1657.class, 8.0F));
        field_6201.method_6277(8, new class_1376(this));
        // strikes back at attackers, and hunts hostile mobs other than creepers
        field_6185.method_6277(1, new class_1399(this));
        // The lambda ignores its level argument and decides only on the candidate's class and
        // entity type; at priority 2 this goal ranks behind the retaliation goal at priority 1.
        field_6185.method_6277(2, new class_1400<>(this, class_1308.class, 5, false, false,
                (target, level) -> target instanceof class_1569 && target.method_5864() != class_1299.field_6046));
    }

    @Override
    public boolean method_5974(double distance) {
        // never despawns by distance
        return false;
    }

    /**
     * Every hit plays the same sound, whatever the damage source.
     */
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14959;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }

    @Override
    public void method_6078(class_1282 source) {
        // The parent's death handling runs before any chips are spawned.
        super.method_6078(source);
        if (!method_73183().method_8608()) {
            // drop a handful of assorted denominations
            long total = 10 + field_5974.method_43048(21);
            // Entry i of split pairs with ChipMath.VALUES[i], so this requires both arrays to
            // share one ordering and split to be no longer than VALUES.
            int[] split = ChipMath.breakdown(total);
            for (int i = 0; i < split.length; i++) {
                // Counts of zero or less are skipped, so no empty stacks are spawned.
                if (split[i] <= 0) continue;
                // Each denomination becomes a single stack whose size is its count, placed half a
                // block above the golem's position.
                class_1542 drop = new class_1542(method_73183(), method_23317(), method_23318() + 0.5, method_23321(),
                        new class_1799(Chips.item(ChipMath.VALUES[i]), split[i]));
                method_73183().method_8649(drop);
            }
        }
    }
}
