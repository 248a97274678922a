// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    /** interactionManager */
    public final class_3225 field_13974 = new class_3225();
}
