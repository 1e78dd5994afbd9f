// Stand-in for Minecraft (host): TextRenderer.
package net.minecraft;

public class class_327 {
}
