/*
 * On the client, while renderer layers are being added, attaches an AccessoryRenderLayer to each
 * player skin renderer.
 */
package dev.evvenex.starlightadditions.client;

import net.minecraft.class_1007;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "starlight_additions", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        for (var model : event.getSkins()) {
            // The cast assumes every skin renderer is a class_1007, and any other type would throw
            // ClassCastException. Each renderer gets its own layer instance.
            var renderer = (class_1007) event.getSkin(model);
            renderer.addLayer(new AccessoryRenderLayer(renderer));
        }
    }
}
