// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: LivingEntity, with its equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    /** getEquippedStack */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }
}
