/*
 * Hooks item use so that an accessory held in the used hand is equipped through
 * SlotInventoryProviders.
 */
package dev.evvenex.starlightadditions.event;

import dev.evvenex.starlightadditions.bridge.AccessoryBridge;
import dev.evvenex.starlightadditions.bridge.SlotInventoryProviders;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1799;

public class RightClickEquipHandler {
    public static void register() {
        UseItemCallback.EVENT.register((player, level, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960() || !AccessoryBridge.isESAccessory(stack.method_7909())) {
                // Empty or non-accessory stacks get the same method_22430 result as a failed
                // equip. Only a successful equip returns method_22427.
                return class_1271.method_22430(stack);
            }

            if (SlotInventoryProviders.tryEquip(player, stack)) {
                return class_1271.method_22427(stack);
            }

            return class_1271.method_22430(stack);
        });
    }
}
