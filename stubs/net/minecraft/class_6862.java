// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: TagKey; its members are bound in the registry.
package net.minecraft;

public record class_6862<T>(class_2960 id) {
}
