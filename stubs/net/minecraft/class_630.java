// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ModelPart; it has no cuboids, so rendering records its name in the vertex consumer.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    /** visible */
    public boolean field_3665 = true;
    /** pitch, yaw, roll */
    public float field_3654, field_3675, field_3674;

    private final String name;
    private final Map<String, class_630> children;

    public class_630(String name, Map<String, class_630> children) {
        this.name = name;
        this.children = children;
    }

    /** getChild */
    public class_630 method_32086(String child) {
        class_630 part = children.get(child);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + child);
        }
        return part;
    }

    /** copyTransform */
    public void method_17138(class_630 other) {
        field_3654 = other.field_3654;
        field_3675 = other.field_3675;
        field_3674 = other.field_3674;
    }

    /** render: a hidden part draws neither itself nor its children. */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!field_3665) {
            return;
        }
        vertices.parts.add(name);
        for (class_630 child : children.values()) {
            child.method_22698(matrices, vertices, light, overlay);
        }
    }
}
