// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: PlayerEntityRenderer.
package net.minecraft;

public class class_1007 extends class_922<class_1657, class_572<class_1657>> {
    public class_1007() {
        super(new class_572<>(class_572.method_32011()));
    }
}
