// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Pair.
package net.minecraft;

public class class_3545<A, B> {
    private final A left;
    private final B right;

    public class_3545(A left, B right) {
        this.left = left;
        this.right = right;
    }

    /** getRight */
    public B method_15441() {
        return right;
    }
}
