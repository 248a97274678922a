// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: EntityModelLoader.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
    private final Map<class_5601, Supplier<class_630>> models = new HashMap<>();

    /** Adds a layer's model, as Fabric API's EntityModelLayerRegistry does for a mod. */
    public void register(class_5601 layer, Supplier<class_630> model) {
        models.put(layer, model);
    }

    /** getModelPart: a new part tree of the layer's model. */
    public class_630 method_32072(class_5601 layer) {
        Supplier<class_630> model = models.get(layer);
        if (model == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return model.get();
    }
}
