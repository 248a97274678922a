package dev.evvenex.starlightadditions.bridge;

import java.util.Collection;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Abstracts bauble/slot-inventory mod access so ES accessories can be handled
 * without hard dependencies on specific mods.
 */
public interface BaubleProvider {
    /**
     * Stacks currently worn in this provider's slots. May be empty but is appended to directly, so
     * it must not be null.
     */
    Collection<class_1799> getEquippedStacks(class_1309 entity);

    /** Attempts to equip the given stack; returns true on success. */
    boolean tryEquip(class_1657 player, class_1799 stack);

    /** Called once per ES accessory item during mod initialization. */
    void registerAccessory(class_1792 item);
}
