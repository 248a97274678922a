// Stand-in for the Trinkets API (a mod that cannot be had here): the trinket registry and each player's trinket slots.
package dev.emi.trinkets.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;

public final class TrinketsApi {
    /** Each player has this many trinket slots. */
    public static final int SLOTS = 3;

    private static final Map<class_1792, Trinket> TRINKETS = new HashMap<>();
    private static final Map<class_1309, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    public static void registerTrinket(class_1792 item, Trinket trinket) {
        TRINKETS.put(item, trinket);
    }

    /** The trinket registered for the item, or null when it is none. */
    public static Trinket getTrinket(class_1792 item) {
        return TRINKETS.get(item);
    }

    /** Players have trinket slots; other entities have no component. */
    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        if (!(entity instanceof class_1657)) {
            return Optional.empty();
        }
        return Optional.of(COMPONENTS.computeIfAbsent(entity, e -> new TrinketComponent(SLOTS)));
    }
}
