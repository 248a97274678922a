// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: OverlayTexture.
package net.minecraft;

public class class_4608 {
    /** DEFAULT_UV */
    public static final int field_21444 = 10 << 16;
}
