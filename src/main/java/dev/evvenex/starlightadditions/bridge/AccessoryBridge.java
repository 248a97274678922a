package dev.evvenex.starlightadditions.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes Eternal Starlight accessories on worn armour through ES's data components,
 * which are looked up by id so ES isn't needed on the compile classpath.
 */
public class AccessoryBridge {
    public static final Logger LOGGER = LoggerFactory.getLogger("starlight_additions/accessory_bridge");

    /**
     * Cached by "className#methodName", so the same accessor name on different classes gets
     * separate entries.
     */
    private static final Map<String, Method> METHODS = new HashMap<>();
    private static final Map<class_1792, Boolean> KNOWN_ES_ACCESSORIES = new HashMap<>();
    /**
     * Null values are stored on purpose, to record that an item has no usable target.
     */
    private static final Map<class_1792, class_6862<class_1792>> COMBINATION_TARGETS = new HashMap<>();

    private static final String BRIDGE_MARKER = "starlight_additions_bridged";

    /**
     * Syncs the ES accessories on the entity's worn armour with the given bauble stacks.
     * Accessories added here carry the bridge marker, and only marked accessories are removed
     * again; accessories that were already on the armour are left alone.
     */
    public static void syncBaublesToArmor(class_1309 entity, Collection<class_1799> baubleStacks) {
        // Without the accessory component type nothing is read or written.
        if (getAccessoryComponentType() == null) {
            return;
        }

        // Duplicates are allowed here; the alreadyPresent set below stops the same item being
        // added twice.
        List<class_1792> desired = new ArrayList<>();
        for (class_1799 stack : baubleStacks) {
            if (!stack.method_7960() && isESAccessory(stack.method_7909())) {
                desired.add(stack.method_7909());
            }
        }

        for (class_1304 slot : class_1304.values()) {
            // Only armour slots are handled; hand and other slot types are ignored.
            if (slot.method_5925() != class_1304.class_1305.field_6178) {
                continue;
            }
            class_1799 armor = entity.method_6118(slot);
            if (armor.method_7960()) {
                continue;
            }

            List<class_1799> current = getAccessories(armor);
            int slotCount = getAccessorySlotCount(armor);
            boolean changed = false;

            // Remove bridge-managed accessories that are no longer desired or no longer fit this armour
            Iterator<class_1799> iter = current.iterator();
            while (iter.hasNext()) {
                class_1799 acc = iter.next();
                // Unmarked accessories are never removed, even if they no longer fit. Marked ones
                // also go when the armour no longer matches their target tag.
                if (isBridgeManaged(acc) && (!desired.contains(acc.method_7909()) || !fitsOnArmor(acc.method_7909(), armor))) {
                    iter.remove();
                    changed = true;
                }
            }

            // Add desired baubles that fit this armour and aren't already present, up to the slot count
            Set<class_1792> alreadyPresent = new HashSet<>();
            // Built after the removals, so it includes kept unmarked accessories and a desired
            // item already on the armour is not added again.
            for (class_1799 acc : current) alreadyPresent.add(acc.method_7909());
            for (class_1792 item : desired) {
                if (alreadyPresent.contains(item) || !fitsOnArmor(item, armor)) {
                    continue;
                }
                // Kept accessories count toward the limit. With slotCount 2, one kept accessory
                // and three fitting desired items, only the first is added. The list only grows
                // from here, so the loop can stop.
                if (current.size() >= slotCount) {
                    break;
                }
                current.add(markedCopy(item));
                alreadyPresent.add(item);
                changed = true;
            }

            // The component is rewritten only when the list actually changed.
            if (changed) {
                setAccessories(armor, current);
            }
        }
    }

    private static boolean fitsOnArmor(class_1792 accessoryItem, class_1799 armor) {
        class_6862<class_1792> target = getCombinationTarget(accessoryItem);
        // An item with no readable target never fits any armour.
        return target != null && armor.method_31573(target);
    }

    /**
     * Bridge-managed accessories are identified by a marker in their custom data component so
     * that pre-equipped ES accessories (which lack the marker) are preserved.
     */
    private static boolean isBridgeManaged(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        // No custom data, or no marker key, means the accessory was not added by this class.
        return data != null && data.method_57461().method_10577(BRIDGE_MARKER);
    }

    /** Returns a default stack of the item with the bridge marker set in its custom data. */
    private static class_1799 markedCopy(class_1792 item) {
        // A fresh default stack on each call, so the marker is never set on a shared stack.
        class_1799 stack = item.method_7854();
        class_9279.method_57452(class_9334.field_49628, stack,
                tag -> tag.method_10556(BRIDGE_MARKER, true));
        return stack;
    }

    private static class_6862<class_1792> getCombinationTarget(class_1792 accessoryItem) {
        // containsKey is used instead of a null check so a cached null is not resolved again.
        if (COMBINATION_TARGETS.containsKey(accessoryItem)) {
            return COMBINATION_TARGETS.get(accessoryItem);
        }

        class_6862<class_1792> result = null;
        class_9331<?> accComp = getAccessoryComponentType();
        if (accComp != null) {
            Object comp = accessoryItem.method_7854().method_57824(accComp);
            if (comp != null) {
                try {
                    // A failure here leaves result null. That null is cached, so it is not retried
                    // until clearCache.
                    Method m = getMethod(comp.getClass(), "combinationTarget");
                    result = (class_6862<class_1792>) m.invoke(comp);
                } catch (Exception e) {
                    LOGGER.debug("Failed to read combination target from {}: {}", accessoryItem, e.getMessage());
                }
            }
        }
        COMBINATION_TARGETS.put(accessoryItem, result);
        return result;
    }

    /** Checks (and caches) whether an item has the {@code eternal_starlight:accessory} data component. */
    public static boolean isESAccessory(class_1792 item) {
        class_9331<?> accComp = getAccessoryComponentType();
        // Returns false without caching when the component type is missing, so a later call can
        // still give the real answer.
        if (accComp == null) return false;
        Boolean cached = KNOWN_ES_ACCESSORIES.get(item);
        if (cached != null) return cached;
        // Only the item's default stack is checked, so the component must be part of the item's
        // defaults.
        class_1799 copy = item.method_7854();
        boolean result = copy.method_57826(accComp);
        KNOWN_ES_ACCESSORIES.put(item, result);
        return result;
    }

    /** Clears cached item metadata. */
    public static void clearCache() {
        KNOWN_ES_ACCESSORIES.clear();
        COMBINATION_TARGETS.clear();
    }

    // ES components, looked up by id in the data component type registry and read reflectively.

    private static List<class_1799> getAccessories(class_1799 armor) {
        class_9331<?> accList = getAccessoriesComponentType();
        if (accList == null) return new ArrayList<>();
        Object val = armor.method_57824(accList);
        // An empty, mutable list is returned when there is nothing to read, so callers can always
        // add to it.
        if (val == null) return new ArrayList<>();

        try {
            Method stacksMethod = getMethod(val.getClass(), "stacks");
            @SuppressWarnings("unchecked")
            List<class_1799> result = (List<class_1799>) stacksMethod.invoke(val);
            // Copied so that removals and additions in the sync loop don't touch the list held by
            // the component.
            return result == null ? new ArrayList<>() : new ArrayList<>(result);
        } catch (Exception e) {
            LOGGER.debug("Failed to read accessories from {}: {}", armor, e.getMessage());
            return new ArrayList<>();
        }
    }

    // The accessories component holds ES's ItemStackList, built reflectively and set through a raw type
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setAccessories(class_1799 armor, List<class_1799> accessories) {
        class_9331<?> accList = getAccessoriesComponentType();
        if (accList == null) return;

        try {
            Class<?> itemStackListClass = Class.forName("cn.leolezury.eternalstarlight.common.item.component.ItemStackList");
            Object val = itemStackListClass.getConstructor(List.class).newInstance(Collections.unmodifiableList(accessories));
            armor.method_57379((class_9331) accList, val);
        } catch (Exception e) {
            LOGGER.debug("Failed to write accessories to {}: {}", armor, e.getMessage());
        }
    }

    private static int getAccessorySlotCount(class_1799 armor) {
        class_9331<?> slotCount = getAccessorySlotCountComponentType();
        // Armour without the slot-count component, or without the component type, gets one slot.
        if (slotCount == null) return 1;
        Integer val = (Integer) armor.method_57825(slotCount, 1);
        return val == null ? 1 : val;
    }

    private static Method getMethod(Class<?> clazz, String name) throws NoSuchMethodException {
        String key = clazz.getName() + "#" + name;
        // The checked exception is wrapped because the lambda can't throw it; callers catch
        // Exception. getDeclaredMethod finds only methods declared on that exact class.
        return METHODS.computeIfAbsent(key, k -> {
            try {
                return clazz.getDeclaredMethod(name);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Looked up in the registry on every call; the result is not cached.
     */
    private static class_9331<?> getAccessoryComponentType() {
        class_2960 id = class_2960.method_43902("eternal_starlight", "accessory");
        if (id == null) return null;
        return class_7923.field_49658.method_17966(id).orElse(null);
    }

    private static class_9331<?> getAccessoriesComponentType() {
        class_2960 id = class_2960.method_43902("eternal_starlight", "accessories");
        if (id == null) return null;
        return class_7923.field_49658.method_17966(id).orElse(null);
    }

    private static class_9331<?> getAccessorySlotCountComponentType() {
        class_2960 id = class_2960.method_43902("eternal_starlight", "accessory_slot_count");
        if (id == null) return null;
        return class_7923.field_49658.method_17966(id).orElse(null);
    }
}
