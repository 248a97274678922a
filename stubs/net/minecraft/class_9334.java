// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: DataComponentTypes.
package net.minecraft;

public final class class_9334 {
    /** CUSTOM_DATA */
    public static final class_9331<class_9279> field_49628 = class_2378.method_10230(
            class_7923.field_49658, class_2960.method_43902("minecraft", "custom_data"), new class_9331<>());
}
