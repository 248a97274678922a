/*
 * At the start of each server tick, gathers every listed player's equipped stacks and passes them
 * to AccessoryBridge to sync onto armor.
 */
package dev.evvenex.starlightadditions.event;

import dev.evvenex.starlightadditions.bridge.AccessoryBridge;
import dev.evvenex.starlightadditions.bridge.SlotInventoryProviders;

import java.util.Collection;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;

public class AccessoryEvents {
    /**
     * Each call adds another tick listener, so calling this more than once would repeat the sync
     * within a tick.
     */
    public static void register() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (var player : server.method_3760().method_14571()) {
                Collection<class_1799> stacks = SlotInventoryProviders.getEquippedStacks(player);

                AccessoryBridge.syncBaublesToArmor(player, stacks);
            }
        });
    }
}
