// Stand-in for Minecraft (host): GoToWalkTargetGoal.
package net.minecraft;

public class class_1370 extends class_1352 {
    public class_1370(class_1308 mob, double speed) {
    }
}
