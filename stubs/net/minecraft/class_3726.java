// Stand-in for Minecraft (host): ShapeContext.
package net.minecraft;

public class class_3726 {
}
