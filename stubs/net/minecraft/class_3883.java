// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: FeatureRendererContext.
package net.minecraft;

public interface class_3883<T extends class_1309, M extends class_572<T>> {
    /** getModel */
    M method_4038();
}
