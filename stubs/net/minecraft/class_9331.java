// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ComponentType, the key of a data component; registered in class_7923.field_49658.
package net.minecraft;

public final class class_9331<T> {
}
