package dev.evvenex.starlightadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.leolezury.eternalstarlight.common.EternalStarlight;
import cn.leolezury.eternalstarlight.common.item.component.ItemStackList;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3962;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs the mod as the Fabric Loader stand-in loads it, with its mixins applied by the agent. */
class StarlightAdditionsTest {
    /**
     * Runs once for the class: every helper that resolves an item name fails until launch has
     * registered the items.
     */
    @BeforeAll
    static void launch() throws Exception {
        FabricLoaderImpl.launch();
    }

    @Test
    void plantsGetTheirListsChanceAndEarlierValuesStay() {
        assertEquals(0.3f, chance("lunar_leaves"));
        assertEquals(0.5f, chance("crinoa"));
        // In both lists: the low one comes first.
        assertEquals(0.3f, chance("jiggling_pickle"));
        // Set by Eternal Starlight before this mod started.
        assertEquals(0.65f, chance("glowing_mushroom"));
        // Listed names without an item were skipped, and only listed plants got a value.
        assertEquals(EternalStarlight.PLANTS.size(), class_3962.field_17566.size());
    }

    @Test
    void accessoriesAreRegisteredAsTrinketsAndOtherItemsAreNot() {
        class_3222 player = new class_3222();
        assertTrue(TrinketItem.equipItem(player, stack("fungus_amulet", 1)));
        // lunar_leaves has no registered trinket, so getTrinket gives null and equipItem returns
        // false before looking at any slot.
        assertFalse(TrinketItem.equipItem(player, stack("lunar_leaves", 1)));
    }

    @Test
    void usingAnAccessoryEquipsOneOfItAndShrinksTheStack() {
        class_3222 player = new class_3222();
        class_1799 held = stack("pearl_necklace", 2);
        assertEquals(class_1269.field_5812, use(player, held));
        // equipItem puts a one-item copy in the slot and shrinks the held stack, so 2 becomes 1.
        assertEquals(1, held.method_7947());
        assertEquals(List.of("pearl_necklace 1"), worn(player));
    }

    @Test
    void usingANonAccessoryOrWithNoFreeSlotPassesAndChangesNothing() {
        class_3222 player = new class_3222();
        class_1799 stick = new class_1799(class_1802.STICK, 1);
        assertEquals(class_1269.field_5811, use(player, stick));
        assertEquals(1, stick.method_7947());
        assertEquals(List.of(), worn(player));

        // SLOTS is 3, so three fungus amulets fill every slot and the necklace below finds none
        // free.
        for (int i = 0; i < TrinketsApi.SLOTS; i++) {
            use(player, stack("fungus_amulet", 1));
        }
        class_1799 held = stack("pearl_necklace", 1);
        assertEquals(class_1269.field_5811, use(player, held));
        assertEquals(1, held.method_7947());
        assertEquals(TrinketsApi.SLOTS, worn(player).size());
    }

    @Test
    void serverTickSyncsWornAccessoriesOntoFittingArmour() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222();
        server.method_3760().method_14571().add(player);
        for (String name : List.of("pearl_necklace", "crescent_pendant", "fungus_amulet")) {
            TrinketItem.equipItem(player, stack(name, 1));
        }
        // In the tag, one slot, already holding an accessory the bridge did not put there.
        class_1799 helmet = new class_1799(class_1802.IRON_HELMET, 1);
        // The helmet's one slot is taken, so the bridge leaves it as it is, even after the worn
        // trinkets change below.
        helmet.method_57379(EternalStarlight.ACCESSORIES, new ItemStackList(List.of(stack("butterfly_wings_amulet", 1))));
        class_1799 chestplate = new class_1799(class_1802.IRON_CHESTPLATE, 1);
        chestplate.method_57379(EternalStarlight.ACCESSORY_SLOT_COUNT, 2);
        class_1799 boots = new class_1799(class_1802.IRON_BOOTS, 1);
        class_1799 heldChestplate = new class_1799(class_1802.IRON_CHESTPLATE, 1);
        player.method_5673(class_1304.field_6169, helmet);
        player.method_5673(class_1304.field_6174, chestplate);
        player.method_5673(class_1304.field_6166, boots);
        // A chestplate in the main hand is not worn armour, so it must stay without a list.
        player.method_5673(class_1304.field_6173, heldChestplate);

        server.method_3748();
        assertEquals(List.of("butterfly_wings_amulet"), accessories(helmet));
        // Worn trinkets fill the chestplate's two slots in slot order; fungus_amulet, the third,
        // finds no room, and each placed stack carries the bridged flag.
        assertEquals(List.of("pearl_necklace bridged", "crescent_pendant bridged"), accessories(chestplate));
        assertNull(boots.method_57824(EternalStarlight.ACCESSORIES));
        assertNull(heldChestplate.method_57824(EternalStarlight.ACCESSORIES));

        ItemStackList written = chestplate.method_57824(EternalStarlight.ACCESSORIES);
        server.method_3748();
        // A tick with nothing changed keeps the same list object rather than writing a new one.
        assertSame(written, chestplate.method_57824(EternalStarlight.ACCESSORIES));

        TrinketsApi.getTrinketComponent(player).orElseThrow().setStack(0, class_1799.field_8037);
        server.method_3748();
        // With slot 0 empty, crescent_pendant moves up and fungus_amulet takes the freed place.
        assertEquals(List.of("crescent_pendant bridged", "fungus_amulet bridged"), accessories(chestplate));
        assertEquals(List.of("butterfly_wings_amulet"), accessories(helmet));
    }

    @Test
    void renderingDrawsEachWornAccessoryThatHasATexture() {
        class_3222 player = new class_3222();
        TrinketItem.equipItem(player, stack("starlight_ring", 1));
        TrinketItem.equipItem(player, stack("pearl_necklace", 1));
        class_4597 buffers = new class_4597();
        new class_1007().method_4054(player, 0, 1, new class_4587(), buffers, 15728880);

        // starlight_ring has no texture, so only pearl_necklace is drawn.
        assertEquals(1, buffers.drawn.size());
        class_4588 drawn = buffers.drawn.get(0);
        assertEquals(class_1921.method_25448(id("textures/accessory/pearl_necklace.png")), drawn.layer);
        assertEquals(List.of("head", "hat", "body", "right_arm", "left_arm"), drawn.parts);
    }

    private static class_2960 id(String path) {
        return class_2960.method_43902(EternalStarlight.ID, path);
    }

    private static class_1799 stack(String name, int count) {
        return new class_1799(class_7923.field_41178.method_17966(id(name)).orElseThrow(), count);
    }

    private static Float chance(String name) {
        return class_3962.field_17566.get(stack(name, 1).method_7909());
    }

    private static class_1269 use(class_3222 player, class_1799 held) {
        player.method_5673(class_1304.field_6173, held);
        // held goes into the main hand and the main hand is used, so the count the caller sees
        // changes with the use.
        return player.field_13974.method_14256(player, new class_1937(), class_1268.field_5808);
    }

    private static List<String> worn(class_3222 player) {
        TrinketComponent trinkets = TrinketsApi.getTrinketComponent(player).orElseThrow();
        // getAllEquipped skips empty slots, so the list follows slot order and holds only worn
        // stacks.
        return trinkets.getAllEquipped().stream()
                .map(slot -> name(slot.method_15441()) + " " + slot.method_15441().method_7947()).toList();
    }

    private static List<String> accessories(class_1799 armor) {
        // Only for armour known to carry a list: with none, list is null and stacks() throws.
        ItemStackList list = armor.method_57824(EternalStarlight.ACCESSORIES);
        return list.stacks().stream().map(acc -> {
            class_9279 data = acc.method_57824(class_9334.field_49628);
            // Without that component the accessory counts as not bridged; with it, the boolean
            // under starlight_additions_bridged decides.
            boolean bridged = data != null && data.method_57461().method_10577("starlight_additions_bridged");
            return name(acc) + (bridged ? " bridged" : "");
        }).toList();
    }

    private static String name(class_1799 stack) {
        // The registry id's path, so names carry no namespace, e.g. "pearl_necklace".
        return class_7923.field_41178.method_10221(stack.method_7909()).path();
    }
}
