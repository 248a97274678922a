// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: MatrixStack; the stand-in's parts record no positions, so it holds none.
package net.minecraft;

public class class_4587 {
}
