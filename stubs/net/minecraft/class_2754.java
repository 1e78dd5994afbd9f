// Stand-in for Minecraft (host): EnumProperty.
package net.minecraft;

import java.util.List;

public record class_2754<T extends Enum<T>>(String name, List<T> values) {
}
