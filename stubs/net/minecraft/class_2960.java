// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** tryParse(namespace, path): null when either part holds a character an identifier can't. */
    public static class_2960 method_43902(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new class_2960(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
