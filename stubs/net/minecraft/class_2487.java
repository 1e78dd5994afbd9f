// Stand-in for Minecraft (host): NbtCompound.
package net.minecraft;

public class class_2487 {
}
