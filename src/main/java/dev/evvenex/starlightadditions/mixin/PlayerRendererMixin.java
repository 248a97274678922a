/*
 * Adds one AccessoryRenderLayer to every player renderer at the end of its constructor, using the
 * addLayer invoker.
 */
package dev.evvenex.starlightadditions.mixin;

import dev.evvenex.starlightadditions.client.AccessoryRenderLayer;

import net.minecraft.class_1007;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public class PlayerRendererMixin {
    /**
     * Injecting at TAIL adds the layer after any layers the constructor itself adds.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void starlight_additions$addAccessoryLayer(CallbackInfo ci) {
        // The cast goes through Object because the compiler sees this mixin class, not class_1007.
        class_1007 self = (class_1007) (Object) this;
        ((LivingEntityRendererAccessor) self).starlight_addLayer(
                new AccessoryRenderLayer(self));
    }
}
