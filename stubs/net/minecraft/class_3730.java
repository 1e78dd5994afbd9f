// Stand-in for Minecraft (host): SpawnReason.
package net.minecraft;

public enum class_3730 {
    field_16474
}
