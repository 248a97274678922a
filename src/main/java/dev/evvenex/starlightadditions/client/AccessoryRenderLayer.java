/*
 * Draws accessory models over living entities for each equipped stack that AccessoryBridge accepts
 * and that has a texture in TEXTURES. The texture table is filled once in the static block. The
 * model is built on first use from the ES_ACCESSORY_OUTER layer and then reused for every later
 * draw.
 */
package dev.evvenex.starlightadditions.client;

import dev.evvenex.starlightadditions.bridge.AccessoryBridge;
import dev.evvenex.starlightadditions.bridge.SlotInventoryProviders;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_572;
import net.minecraft.class_7923;
import net.minecraft.class_8136;

public class AccessoryRenderLayer extends class_3887<class_1309, class_572<class_1309>> {
    /**
     * The model layer has namespace "eternal_starlight", path "accessory" and layer name
     * "outer_armor".
     */
    private static final class_5601 ES_ACCESSORY_OUTER =
            new class_5601(class_2960.method_43902("eternal_starlight", "accessory"), "outer_armor");

    /**
     * Keys are item registry ids. For example, register("pearl_necklace") maps
     * eternal_starlight:pearl_necklace to eternal_starlight:textures/accessory/pearl_necklace.png.
     * Only the four items registered below can ever be drawn.
     */
    private static final Map<class_2960, class_2960> TEXTURES = new HashMap<>();

    /**
     * Stays null until a stack passes every check, then is shared by all later draws of this
     * layer.
     */
    private class_572<class_1309> model;

    static {
        register("pearl_necklace");
        register("crescent_pendant");
        register("butterfly_wings_amulet");
        register("fungus_amulet");
    }

    private static void register(String name) {
        TEXTURES.put(
                class_2960.method_43902("eternal_starlight", name),
                class_2960.method_43902("eternal_starlight", "textures/accessory/" + name + ".png")
        );
    }

    public AccessoryRenderLayer(class_3883 parent) {
        super(parent);
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, class_1309 livingEntity, float limbAngle, float limbDistance, float tickDelta, float customAngle, float headYaw, float headPitch) {
        for (class_1799 stack : SlotInventoryProviders.getEquippedStacks(livingEntity)) {
            if (stack.method_7960()) continue;
            class_1792 item = stack.method_7909();
            if (!AccessoryBridge.isESAccessory(item)) continue;
            // A null texture means the item passes isESAccessory but is not one of the four
            // registered names.
            class_2960 texture = TEXTURES.get(class_7923.field_41178.method_10221(item));
            if (texture == null) continue;

            if (model == null) {
                model = new class_8136(class_310.method_1551().method_31974().method_32072(ES_ACCESSORY_OUTER));
            }

            // This runs once per matching stack. With several accessories equipped, the same model
            // is set up and drawn again, each time with that stack's texture.
            this.method_17165().method_2818(model);
            // Only the head, hat, body and arm parts are drawn
            model.method_2805(false);
            model.field_3398.field_3665 = true;
            model.field_3391.field_3665 = true;
            model.field_3394.field_3665 = true;
            model.field_27433.field_3665 = true;
            model.field_3401.field_3665 = true;

            // Each draw uses a render buffer built for that stack's texture, with the fixed
            // overlay value class_4608.field_21444.
            model.method_60879(
                    poseStack,
                    buffer.getBuffer(class_1921.method_25448(texture)),
                    packedLight,
                    class_4608.field_21444
            );
        }
    }
}
