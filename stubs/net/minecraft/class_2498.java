// Stand-in for Minecraft (host): BlockSoundGroup.
package net.minecraft;

public enum class_2498 {
    field_11533, field_11547
}
