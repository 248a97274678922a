// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: VertexConsumer; it records the model parts drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final class_1921 layer;
    public final List<String> parts = new ArrayList<>();

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }

    @Override
    public String toString() {
        return layer.name() + " " + layer.texture() + " " + parts;
    }
}
