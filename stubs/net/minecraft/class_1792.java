// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Item, with its default data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        components = Map.copyOf(settings.components);
    }

    /** getDefaultStack */
    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Settings */
    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        /** component */
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
