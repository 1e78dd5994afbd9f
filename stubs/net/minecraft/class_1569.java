// Stand-in for Minecraft (host): Monster.
package net.minecraft;

public interface class_1569 {
}
