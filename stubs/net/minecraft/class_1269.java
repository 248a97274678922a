// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ActionResult.
package net.minecraft;

public enum class_1269 {
    /** SUCCESS */
    field_5812,
    /** PASS */
    field_5811
}
