/*
 * Mixin invoker that lets outside code call the renderer's addLayer method.
 */
package dev.evvenex.starlightadditions.mixin;

import net.minecraft.class_3887;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_922.class)
public interface LivingEntityRendererAccessor {
    @Invoker("addLayer")
    boolean starlight_addLayer(class_3887 layer);
}
