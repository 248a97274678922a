// Stand-in for the Trinkets API (a mod that cannot be had here): the behaviour of an item registered as a trinket.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface Trinket {
    default boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        return true;
    }
}
