// Stand-in for the Trinkets API (a mod that cannot be had here): equipping a held stack.
package dev.emi.trinkets.api;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class TrinketItem {
    /**
     * Puts one of the stack into the first empty slot that accepts it: the item must be a
     * registered trinket whose canEquip allows that slot. The stack loses one only on success.
     */
    public static boolean equipItem(class_1657 player, class_1799 stack) {
        Optional<TrinketComponent> component = TrinketsApi.getTrinketComponent(player);
        Trinket trinket = stack.method_7960() ? null : TrinketsApi.getTrinket(stack.method_7909());
        if (component.isEmpty() || trinket == null) {
            return false;
        }
        TrinketComponent slots = component.get();
        for (int i = 0; i < slots.size(); i++) {
            if (slots.getStack(i).method_7960() && trinket.canEquip(stack, new SlotReference(slots, i), player)) {
                slots.setStack(i, stack.method_46651(1));
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }
}
