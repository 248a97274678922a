// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_572<T>> implements class_3883<T, M> {
    /** model */
    protected final M field_4737;
    /** features */
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    protected class_922(M model) {
        field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /** addFeature, public and under the name that the mod's accessor and ClientSetup call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean addLayer(class_3887 layer) {
        return field_4738.add(layer);
    }

    /** render: runs each feature layer in the order it was added; the stand-in has no body to draw. */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, 0, yaw, 0);
        }
    }
}
