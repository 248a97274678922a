// The host's part of a short run: starts the Fabric Loader stand-in, which loads the mod, then
// runs a server with one player and renders that player, printing what the mod made of it.

import cn.leolezury.eternalstarlight.common.EternalStarlight;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3962;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Prints, for a manual run, what the mod leaves behind at each step. Once launch has registered
 * the items, main reads composter chances and uses three held stacks through the player's
 * interaction manager. It then dresses the player in iron armour and ticks and renders twice, the
 * second time after emptying the first trinket slot. Every step works on the one player and its
 * trinket component, which getTrinketComponent keeps per player, so the equips made by the use
 * step are what the later ticks and renders see.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        FabricLoaderImpl.launch();

        System.out.println("== Composter chances (glowing_mushroom was set by Eternal Starlight first)");
        for (String plant : List.of("lunar_leaves", "lunar_sapling", "jiggling_pickle", "crinoa", "pink_rose", "glowing_mushroom")) {
            System.out.println(plant + ": " + class_3962.field_17566.get(item(plant)));
        }

        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222();
        server.method_3760().method_14571().add(player);
        TrinketComponent trinkets = TrinketsApi.getTrinketComponent(player).orElseThrow();

        System.out.println("== Using items in the main hand");
        for (class_1799 held : List.of(new class_1799(item("pearl_necklace"), 2), new class_1799(item("crescent_pendant"), 1),
                new class_1799(class_1802.STICK, 1))) {
            player.method_5673(class_1304.field_6173, held);
            // Captured first because a successful use shrinks held in place, so printing held
            // afterwards shows the count left, e.g. 2 before and 1 after for pearl_necklace.
            String before = held.toString();
            class_1269 result = player.field_13974.method_14256(player, new class_1937(), class_1268.field_5808);
            System.out.println(before + " -> " + (result == class_1269.field_5812 ? "success" : "pass")
                    + ", hand holds " + held + ", trinket slots hold " + slots(trinkets));
        }

        class_1799 chestplate = new class_1799(class_1802.IRON_CHESTPLATE, 1);
        // Two slots on the chestplate; the helmet has no count set and the boots are outside the
        // accessory tag, so the boots print null.
        chestplate.method_57379(EternalStarlight.ACCESSORY_SLOT_COUNT, 2);
        player.method_5673(class_1304.field_6169, new class_1799(class_1802.IRON_HELMET, 1));
        player.method_5673(class_1304.field_6174, chestplate);
        player.method_5673(class_1304.field_6166, new class_1799(class_1802.IRON_BOOTS, 1));
        tickAndRender(server, player);

        System.out.println("== pearl_necklace taken off");
        // Slot 0 holds the pearl_necklace from the first use, since equipping takes the first
        // empty slot.
        trinkets.setStack(0, class_1799.field_8037);
        tickAndRender(server, player);
    }

    private static void tickAndRender(MinecraftServer server, class_3222 player) {
        server.method_3748();
        System.out.println("== After a server tick (iron_helmet and iron_chestplate are in the accessory tag, the chestplate has 2 slots)");
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6166)) {
            class_1799 armor = player.method_6118(slot);
            System.out.println(armor + ": " + armor.method_57824(EternalStarlight.ACCESSORIES));
        }
        class_4597 buffers = new class_4597();
        new class_1007().method_4054(player, 0, 1, new class_4587(), buffers, 15728880);
        System.out.println("== Rendered: " + buffers.drawn);
    }

    private static String slots(TrinketComponent trinkets) {
        StringBuilder slots = new StringBuilder();
        for (int i = 0; i < trinkets.size(); i++) {
            // Empty slots print as "empty" rather than as the empty stack's text.
            slots.append(i == 0 ? "[" : ", ").append(trinkets.getStack(i).method_7960() ? "empty" : trinkets.getStack(i));
        }
        return slots.append("]").toString();
    }

    private static class_1792 item(String name) {
        return class_7923.field_41178.method_17966(class_2960.method_43902(EternalStarlight.ID, name)).orElseThrow();
    }
}
