// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    private final class_5599 entityModelLoader = new class_5599();

    /** getInstance */
    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** getEntityModelLoader */
    public class_5599 method_31974() {
        return entityModelLoader;
    }
}
