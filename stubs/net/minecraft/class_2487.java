// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    /** putBoolean */
    public void method_10556(String key, boolean value) {
        entries.put(key, value);
    }

    /** getBoolean: false when the key is absent. */
    public boolean method_10577(String key) {
        return Boolean.TRUE.equals(entries.get(key));
    }

    /** copy */
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.entries.putAll(entries);
        return copy;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
