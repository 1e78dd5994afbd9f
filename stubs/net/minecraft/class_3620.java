// Stand-in for Minecraft (host): MapColor.
package net.minecraft;

public enum class_3620 {
    field_16020, field_15995
}
