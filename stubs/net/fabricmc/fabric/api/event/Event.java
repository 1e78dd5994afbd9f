// Stand-in for Fabric API (host): Event.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
    public abstract void register(T listener);

    public abstract T invoker();
}
