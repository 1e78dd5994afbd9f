// Stand-in for Fabric API (host): EventFactory, array-backed events.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>() {
            private final List<T> listeners = new ArrayList<>();

            @Override
            public void register(T listener) {
                listeners.add(listener);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T invoker() {
                // Builds a new invoker on every call, whereas Fabric API caches one and rebuilds
                // it on register.
                return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
            }
        };
    }
}
