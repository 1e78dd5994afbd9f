// Stand-in for Minecraft (host): GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    public final List<class_1352> goals = new ArrayList<>();

    /**
     * Priority is dropped here; Minecraft keeps it with each goal.
     */
    public void method_6277(int priority, class_1352 goal) {
        goals.add(goal);
    }
}
