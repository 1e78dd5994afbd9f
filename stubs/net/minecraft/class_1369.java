// Stand-in for Minecraft (host): WanderNearTargetGoal.
package net.minecraft;

public class class_1369 extends class_1352 {
    public class_1369(class_1308 mob, double speed, float maxDistance) {
    }
}
