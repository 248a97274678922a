// Stand-in for the Eternal Starlight mod (cannot be had here): its three accessory component types, a few of its
// plants and accessories, the tag of armour that takes accessories and the accessory model layer.
// The Fabric Loader stand-in starts it before the mods that depend on it.
package cn.leolezury.eternalstarlight.common;

import cn.leolezury.eternalstarlight.common.item.component.AccessoryComponent;
import cn.leolezury.eternalstarlight.common.item.component.ItemStackList;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3962;
import net.minecraft.class_572;
import net.minecraft.class_5601;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class EternalStarlight implements ModInitializer {
    public static final String ID = "eternal_starlight";

    public static final class_9331<AccessoryComponent> ACCESSORY = component("accessory");
    public static final class_9331<ItemStackList> ACCESSORIES = component("accessories");
    public static final class_9331<Integer> ACCESSORY_SLOT_COUNT = component("accessory_slot_count");

    public static final class_6862<class_1792> ACCESSORY_ARMOR = new class_6862<>(class_2960.method_43902(ID, "accessory_armor"));
    public static final class_5601 ACCESSORY_OUTER_ARMOR = new class_5601(class_2960.method_43902(ID, "accessory"), "outer_armor");

    public static final List<String> PLANTS = List.of(
            "lunar_leaves", "lunar_sapling", "glowing_mushroom", "jiggling_pickle", "crinoa", "pink_rose", "lunar_berries");
    /** starlight_ring is an accessory that has no texture entry in the mod. */
    public static final List<String> ACCESSORY_ITEMS = List.of(
            "pearl_necklace", "crescent_pendant", "butterfly_wings_amulet", "fungus_amulet", "starlight_ring");

    private static <T> class_9331<T> component(String name) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_43902(ID, name), new class_9331<>());
    }

    @Override
    public void onInitialize() {
        for (String name : PLANTS) {
            register(name, new class_1792.class_1793());
        }
        for (String name : ACCESSORY_ITEMS) {
            register(name, new class_1792.class_1793().method_57349(ACCESSORY, new AccessoryComponent(ACCESSORY_ARMOR)));
        }
        // One of its own plants is made compostable here already.
        class_3962.field_17566.put(class_7923.field_41178.method_17966(class_2960.method_43902(ID, "glowing_mushroom")).get(), 0.65f);
        class_7923.field_41178.bindTag(ACCESSORY_ARMOR, List.of(class_1802.IRON_HELMET, class_1802.IRON_CHESTPLATE));
        class_310.method_1551().method_31974().register(ACCESSORY_OUTER_ARMOR, class_572::method_32011);
    }

    private static void register(String name, class_1792.class_1793 settings) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_43902(ID, name), new class_1792(settings));
    }
}
