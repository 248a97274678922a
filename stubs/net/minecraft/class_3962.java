// Stand-in for Minecraft 1.21 (the host, which cannot be had here), in intermediary names: ComposterBlock.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3962 {
    /** ITEM_TO_LEVEL_INCREASE_CHANCE */
    public static final Map<class_1792, Float> field_17566 = new HashMap<>();
}
