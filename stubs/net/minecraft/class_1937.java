// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: World; the mod only passes it on.
package net.minecraft;

public class class_1937 {
}
