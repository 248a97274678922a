/*
 * Bridges the BaubleProvider contract to the Curios API by reading an entity's curios slots,
 * placing a stack into a free slot, and registering items as curios. getEquippedStacks flattens
 * every slot of every slot type into one list. tryEquip walks the slot types Curios reports for
 * the stack and stops at the first slot that accepts it. No state is kept between calls, and each
 * method queries CuriosApi afresh.
 */
package dev.evvenex.starlightadditions.bridge.compat;

import dev.evvenex.starlightadditions.bridge.BaubleProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class CurioBaubleProvider implements BaubleProvider {
    @Override
    public Collection<class_1799> getEquippedStacks(class_1309 entity) {
        // If the entity has no curios inventory, ifPresent skips the lambda and this list is
        // returned empty.
        var result = new ArrayList<class_1799>();

        CuriosApi.getCuriosInventory(entity).ifPresent(handler -> {
            for (var stackHandler : handler.getCurios().values()) {
                for (int i = 0; i < stackHandler.getSlots(); i++) {
                    // Slot contents are not filtered, so empty slots add entries too and the list
                    // size equals the total slot count.
                    result.add(stackHandler.getStacks().getStackInSlot(i));
                }
            }
        });

        return result;
    }

    @Override
    public boolean tryEquip(class_1657 player, class_1799 stack) {
        Optional<ICuriosItemHandler> optHandler = CuriosApi.getCuriosInventory(player);
        // With no inventory, the caller's stack is left untouched.
        if (optHandler.isEmpty()) return false;

        ICuriosItemHandler handler = optHandler.get();
        // Only the keys are used, and the order in which slot types are tried follows the map's
        // iteration order.
        var slots = CuriosApi.getItemStackSlots(stack, player);

        for (var entry : slots.keySet()) {
            // Slot types the player has no handler for are skipped.
            Optional<ICurioStacksHandler> optStackHandler = handler.getStacksHandler(entry);
            if (optStackHandler.isEmpty()) continue;

            ICurioStacksHandler stackHandler = optStackHandler.get();

            for (int i = 0; i < stackHandler.getSlots(); i++) {
                // Only slots whose stack passes method_7960 are candidates, so an occupied slot is
                // never overwritten.
                if (stackHandler.getStacks().getStackInSlot(i).method_7960()) {
                    var ctx = new SlotContext(entry, player, i, false, true);
                    if (CuriosApi.isStackValid(ctx, stack)) {
                        // The slot receives the method_46651(1) result, and method_7934(1) then
                        // runs on the caller's stack. Returning straight away means each call
                        // equips into at most one slot.
                        handler.setEquippedCurio(entry, i, stack.method_46651(1));
                        stack.method_7934(1);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void registerAccessory(class_1792 item) {
        // The anonymous ICurioItem defers canEquip to the interface default, so registering adds
        // no restriction of its own.
        CuriosApi.registerCurio(item, new ICurioItem() {
            @Override
            public boolean canEquip(SlotContext slotContext, class_1799 stack) {
                return ICurioItem.super.canEquip(slotContext, stack);
            }
        });
    }
}
