/*
 * Connects the BaubleProvider interface to the Trinkets API. Equipped stacks are read from an
 * entity's trinket component, equipping goes through TrinketItem, and items are registered as
 * trinkets with default equip rules.
 */
package dev.evvenex.starlightadditions.bridge.compat;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;
import dev.evvenex.starlightadditions.bridge.BaubleProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3545;

public class TrinketBaubleProvider implements BaubleProvider {
    @Override
    public Collection<class_1799> getEquippedStacks(class_1309 entity) {
        // An entity with no trinket component gets an empty list, not null.
        List<class_1799> stacks = new ArrayList<>();
        Optional<TrinketComponent> trinketOptional = TrinketsApi.getTrinketComponent(entity);
        if (trinketOptional.isPresent()) {
            for (class_3545<SlotReference, class_1799> slotStack : trinketOptional.get().getAllEquipped()) {
                // Only the stack half of each slot/stack pair is kept, so callers cannot tell
                // which slot held it.
                stacks.add(slotStack.method_15441());
            }
        }
        return stacks;
    }

    @Override
    public boolean tryEquip(class_1657 player, class_1799 stack) {
        // The Trinkets result is passed back unchanged.
        return TrinketItem.equipItem(player, stack);
    }

    @Override
    public void registerAccessory(class_1792 item) {
        // canEquip only calls the interface default, so registered items follow the standard
        // Trinket checks.
        TrinketsApi.registerTrinket(item, new Trinket() {
            @Override
            public boolean canEquip(class_1799 stack, SlotReference ref, class_1309 entity) {
                return Trinket.super.canEquip(stack, ref, entity);
            }
        });
    }
}
