// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: BipedEntityModel.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_572<T extends class_1309> {
    /** head, hat, body, rightArm, leftArm, rightLeg, leftLeg */
    public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg");
        field_3397 = root.method_32086("left_leg");
    }

    /** getModelData, as the part tree it bakes to: a root with the seven biped parts. */
    public static class_630 method_32011() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            parts.put(name, new class_630(name, Map.of()));
        }
        return new class_630("root", parts);
    }

    private List<class_630> parts() {
        return List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397);
    }

    /** setVisible */
    public void method_2805(boolean visible) {
        for (class_630 part : parts()) {
            part.field_3665 = visible;
        }
    }

    /** copyBipedStateTo: copies this model's pose onto the other. */
    public void method_2818(class_572<T> model) {
        List<class_630> target = model.parts();
        List<class_630> source = parts();
        for (int i = 0; i < target.size(); i++) {
            target.get(i).method_17138(source.get(i));
        }
    }

    /** render */
    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        for (class_630 part : parts()) {
            part.method_22698(matrices, vertices, light, overlay);
        }
    }
}
