// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
}
