// Stand-in for Minecraft (host): LootTable.
package net.minecraft;

public class class_52 {
}
