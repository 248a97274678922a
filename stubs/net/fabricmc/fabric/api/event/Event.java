// Stand-in for Fabric API (the host side, which cannot be had here): an event that keeps its listeners and builds an invoker over them.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The invoker is built once, over the live list of listeners. */
    public Event(Function<List<T>, T> invokerFactory) {
        invoker = invokerFactory.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Calls the listeners in the order they were registered. */
    public T invoker() {
        return invoker;
    }
}
