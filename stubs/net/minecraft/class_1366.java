// Stand-in for Minecraft (host): MeleeAttackGoal.
package net.minecraft;

public class class_1366 extends class_1352 {
    public class_1366(class_1308 mob, double speed, boolean pauseWhenIdle) {
    }
}
