// Stand-in for Minecraft (host): StructureAccessor.
package net.minecraft;

public class class_5138 {
}
