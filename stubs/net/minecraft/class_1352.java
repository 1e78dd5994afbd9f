// Stand-in for Minecraft (host): Goal.
package net.minecraft;

public abstract class class_1352 {
}
