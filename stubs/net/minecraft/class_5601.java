// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: EntityModelLayer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override
    public String toString() {
        return id + "#" + name;
    }
}
