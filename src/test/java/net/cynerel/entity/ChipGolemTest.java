/*
 * Spawns a chip golem, finds its targeting goal among its goals and tests the goal's predicate
 * against sample mobs. It then kills the golem and reads the dropped item entities. The drop total
 * must lie from 10 to 30, and the stacks must match ChipMath.breakdown of that total, one stack
 * per nonzero count in VALUES order.
 */
package net.cynerel.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.cynerel.TestHost;
import net.chaoscore.economy.ChipMath;
import net.chaoscore.economy.Chips;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** J9: the chip golem hunts hostile mobs but not creepers, and dies into 10-30 chips in denominations. */
class ChipGolemTest {

    @Test
    void huntsHostilesButCreepersAndDropsChips() throws Exception {
        class_3218 world = TestHost.server().method_30002();
        ChipGolemEntity golem = CynerelEntities.CHIP_GOLEM.method_5883(world, class_3730.field_16474);
        world.method_8649(golem);
        // Fails if the golem has no class_1400 goal.
        class_1400<?> hunt = (class_1400<?>) golem.field_6185.goals.stream().filter(g -> g instanceof class_1400).findFirst().orElseThrow();
        // A mob of class class_1588 under a freshly built entity type is accepted.
        assertTrue(hunt.predicate.test(new class_1588(new class_1299.class_1300<class_1588>(class_1588::new).method_5905(null), world), world));
        // The same class under the type field_6046 is refused, so the predicate looks at the
        // entity type and not only the class.
        assertFalse(hunt.predicate.test(new class_1588(class_1299.field_6046, world), world));
        // Betlligers are not hunted.
        assertFalse(hunt.predicate.test(CynerelEntities.BETLLIGER.method_5883(world, class_3730.field_16474), world));

        // 100 damage from a source without an attacker kills the golem, so its drops are in the
        // world.
        golem.damage(new class_1282(null), 100);
        List<class_1542> drops = world.entities.stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
        // Worth of every dropped stack: chip value times count.
        long total = drops.stream().mapToLong(d -> Chips.value(d.stack.method_7909()) * d.stack.method_7947()).sum();
        assertTrue(total >= 10 && total <= 30, "total " + total);
        int[] split = ChipMath.breakdown(total);
        // Index i of the breakdown counts pieces of VALUES[i]. Each nonzero count becomes a "count
        // id" string, and these must equal the dropped stacks in the order they appear in the
        // world.
        assertEquals(IntStream.range(0, split.length).filter(i -> split[i] > 0)
                        .mapToObj(i -> split[i] + " " + class_7923.field_41178.method_10221(Chips.item(ChipMath.VALUES[i]))).toList(),
                drops.stream().map(d -> d.stack.toString()).toList());
    }
}
