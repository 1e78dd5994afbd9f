// Stand-in for Minecraft (host): LookAtCustomerGoal.
package net.minecraft;

public class class_1364 extends class_1352 {
    public class_1364(class_3988 merchant) {
    }
}
