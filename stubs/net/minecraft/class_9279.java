// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: NbtComponent, the immutable custom data of a stack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** copyNbt */
    public class_2487 method_57461() {
        return nbt.method_10553();
    }

    /** set: applies the change to a copy of the stack's compound and stores the result on the stack. */
    public static void method_57452(class_9331<class_9279> type, class_1799 stack, Consumer<class_2487> updater) {
        class_9279 current = stack.method_57824(type);
        class_2487 nbt = current == null ? new class_2487() : current.method_57461();
        updater.accept(nbt);
        stack.method_57379(type, new class_9279(nbt));
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
