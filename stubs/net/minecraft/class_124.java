// Stand-in for Minecraft (host): Formatting.
package net.minecraft;

public enum class_124 {
    field_1060, field_1061, field_1063, field_1065, field_1068, field_1080
}
