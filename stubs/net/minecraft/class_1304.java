// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    /** MAINHAND */
    field_6173(class_1305.field_6177),
    /** OFFHAND */
    field_6171(class_1305.field_6177),
    /** FEET */
    field_6166(class_1305.field_6178),
    /** LEGS */
    field_6172(class_1305.field_6178),
    /** CHEST */
    field_6174(class_1305.field_6178),
    /** HEAD */
    field_6169(class_1305.field_6178);

    private final class_1305 type;

    class_1304(class_1305 type) {
        this.type = type;
    }

    /** getType */
    public class_1305 method_5925() {
        return type;
    }

    /** EquipmentSlot.Type: HAND, HUMANOID_ARMOR. */
    public enum class_1305 {
        field_6177, field_6178
    }
}
