// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ItemStack: an item, a count and its own component map, copied from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item, int count) {
        this(item, count, item == null ? Map.of() : item.components);
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(components);
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** decrement */
    public void method_7934(int amount) {
        count -= amount;
    }

    /** copyWithCount */
    public class_1799 method_46651(int count) {
        return method_7960() ? field_8037 : new class_1799(item, count, components);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /** getOrDefault */
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    /** contains */
    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    /** set: returns the value it replaced. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    /** isIn */
    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.isIn(item, tag);
    }

    @Override
    public String toString() {
        Object data = components.get(class_9334.field_49628);
        return count + " " + item + (data == null ? "" : " " + data);
    }
}
