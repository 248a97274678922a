// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Registry, which also holds the contents of its tags.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

    /** register */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /** getOrEmpty */
    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    /** getId */
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    /** Adds entries to a tag, as a data pack's tag file does. */
    public void bindTag(class_6862<T> tag, Collection<? extends T> members) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(members);
    }

    public boolean isIn(T entry, class_6862<T> tag) {
        return tags.getOrDefault(tag, Set.of()).contains(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
