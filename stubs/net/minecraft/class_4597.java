// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: VertexConsumerProvider; it keeps each buffer it hands out, so what was drawn can be read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<class_4588> drawn = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        class_4588 buffer = new class_4588(layer);
        drawn.add(buffer);
        return buffer;
    }
}
