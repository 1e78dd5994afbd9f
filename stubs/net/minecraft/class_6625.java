// Stand-in for Minecraft (host): StructureContext.
package net.minecraft;

public class class_6625 {
}
