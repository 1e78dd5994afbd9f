// Stand-in for Minecraft (host): PersistentState.
package net.minecraft;

public abstract class class_18 {
    public boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
