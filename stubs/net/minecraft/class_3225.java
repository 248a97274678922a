// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ServerPlayerInteractionManager, with Fabric API's hook on item use.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
    /**
     * interactItem: UseItemCallback runs first and a result other than pass ends the use; the
     * stand-in's items have no use of their own, so a pass stays a pass.
     */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1268 hand) {
        return UseItemCallback.EVENT.invoker().interact(player, world, hand).method_5467();
    }
}
