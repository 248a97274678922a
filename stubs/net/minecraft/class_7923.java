// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Registries.
package net.minecraft;

public final class class_7923 {
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    /** DATA_COMPONENT_TYPE */
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
}
