// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Hand.
package net.minecraft;

public enum class_1268 {
    /** MAIN_HAND */
    field_5808,
    /** OFF_HAND */
    field_5810
}
