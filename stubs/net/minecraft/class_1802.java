// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Items, the few vanilla items the example and tests use (the mod names none).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 IRON_HELMET = register("iron_helmet");
    public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate");
    public static final class_1792 IRON_BOOTS = register("iron_boots");
    public static final class_1792 STICK = register("stick");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_43902("minecraft", name),
                new class_1792(new class_1792.class_1793()));
    }
}
