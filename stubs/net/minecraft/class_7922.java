// Stand-in for Minecraft (host): DefaultedRegistry, answering its default for a missing id.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(String name, String defaultId) {
        super(name);
        this.defaultId = class_2960.of(defaultId);
    }

    @Override
    public T method_63535(class_2960 id) {
        T value = super.method_63535(id);
        return value != null ? value : super.method_63535(defaultId);
    }
}
