/*
 * Makes Eternal Starlight plant items compostable and connects ES accessories to slot-inventory
 * providers when the mod starts. onInitialize first fills the composter chance map from two name
 * lists: 0.3 for the low list, then 0.5 for the medium list. It then registers the accessory and
 * right-click equip handlers. Finally it scans the item registry and hands every item carrying the
 * ES accessory component to each loaded bauble provider. Existing composter entries are never
 * overwritten, so the order of the two list calls decides the chance for a name that appears in
 * both.
 */
package dev.evvenex.starlightadditions;

import dev.evvenex.starlightadditions.bridge.AccessoryBridge;
import dev.evvenex.starlightadditions.bridge.SlotInventoryProviders;
import dev.evvenex.starlightadditions.event.AccessoryEvents;
import dev.evvenex.starlightadditions.event.RightClickEquipHandler;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3962;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StarlightAdditions implements ModInitializer {
    /**
     * MOD_ID only names this mod and its logger; ES items are looked up under the separate
     * "eternal_starlight" namespace.
     */
    public static final String MOD_ID = "starlight_additions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 30% composter chance: leaves, saplings, bushes, small grasses and flowers, seeds, small plants
    private static final String[] LOW_CHANCE = {
            "banyin_leaves", "cradlewood_leaves", "jinglestem_leaves", "lunar_leaves", "northland_leaves", "scarlet_leaves", "torreya_leaves", "cyan_lunar_leaves", "purple_lunar_leaves", "scarlet_leaves_pile",
            "banyin_sapling", "cradlewood_sapling", "jinglestem_sapling", "lunar_sapling", "northland_sapling", "scarlet_sapling", "torreya_sapling",
            "crinoa_seeds", "nocturnal_millet_seeds", "pungency_fruit_seeds", "crinoa_ball",
            "jiggling_pickle", "stonett", "luminis", "sea_rosa", "glowlis", "twilvewyrm_herb",
            "amaramber_grass", "amaramber_grass_bush", "amethysia_grass", "aureate_flower", "blazebank_grass", "circulush", "conebloom", "crescent_grass",
            "crystallized_lunar_grass", "desert_amethysia", "fantafern", "fantagrass", "glintgrass", "glowing_crescent_grass", "glowing_lunar_grass",
            "glowing_parasol_grass", "golden_grass", "green_fantafern", "green_fantagrass", "hanging_fantagrass", "lunar_grass", "marimold", "mauve_fern",
            "moonlight_bush", "nightfan", "nightfan_bush", "orange_scarlet_bud", "parasol_grass", "purple_scarlet_bud", "fire_orchid", "red_scarlet_bud",
            "scarlet_grass", "starlight_flower", "starlight_torchflower", "sunset_thornbloom", "tall_crescent_grass", "tall_glowing_crescent_grass", "tall_golden_grass",
            "tenacious_petal", "whisperbloom", "wick_grass", "withered_desert_amethysia", "withered_starlight_flower",
            "dead_lunar_bush", "glowing_lunar_bush", "lunar_bush",
            "cave_moss", "cave_moss_vein",
            "blue_crystal_roots", "red_crystal_roots", "blue_crystalfleur", "red_crystalfleur",
            "night_sprouts", "glowing_night_sprouts", "small_night_sprouts", "small_glowing_night_sprouts",
            "gloomcandle_root", "orbflora",
            "spiral_kelp", "starlight_seagrass",
            "moonlight_duckweed", "starlit_lily_pad", "moonlight_lily_pad",
            "dead_crystallum_coral_fan", "dead_golden_coral_fan", "dead_tentacles_coral_fan",
            "glowing_mushroom", "shining_mushroom",
            "banyin_roots", "bouldershroom", "bouldershroom_roots", "jinglestem_crisp",
            "red_velvetumoss", "red_velvetumoss_flower", "red_velvetumoss_villi",
            "velvetumoss", "velvetumoss_ball", "velvetumoss_villi",
            "berries_vines", "blue_crystalfleur_vine", "red_crystalfleur_vine", "lunar_vine", "sacred_lanternvine", "tenacious_vine", "torreya_vines",
            "blooming_shadegrieve", "shadegrieve"
    };

    // 50% composter chance: grass and moss blocks, flowers, stems, logs, food plants, big mushroom blocks
    private static final String[] MEDIUM_CHANCE = {
            "algaleaves", "hanging_algaleaves",
            "blooming_blue_starlight_crystal_cluster", "blooming_red_starlight_crystal_cluster",
            "blue_crystal_moss_block", "blue_crystal_moss_carpet", "red_crystal_moss_block", "red_crystal_moss_carpet",
            "cave_moss_block", "cave_moss_carpet", "cave_moss_plant",
            "fantasy_grass_block", "fantasy_grass_carpet", "golden_grass_block",
            "glowing_mossy_dusted_gravel", "mossy_dusted_gravel",
            "nightfall_grass_block", "tenacious_nightfall_grass_block",
            "bouldershroom_block", "bouldershroom_stem", "glowing_mushroom_block", "glowing_mushroom_stem", "shining_mushroom_block", "shining_mushroom_stem",
            "marimold_stem", "vividstalk", "lumenstem",
            "lunar_reed", "glimmerfly_bush", "gloreed", "stellafly_bush", "pink_rose_bush",
            "pink_rose", "sacred_starlight_flower", "swamp_rose",
            "tall_gladespike", "gladespike", "dead_lunar_log",
            "lunaris_cactus", "lunaris_cactus_fruit", "carved_lunaris_cactus_fruit",
            "abyssal_fruit", "pungency_fruit", "silver_pungency_fruit",
            "lunar_berries", "crinoa", "crinoa_bale",
            "nocturnal_millet", "nocturnal_millet_panicle", "forgotten_nocturnal_millet", "roasted_forgotten_nocturnal_millet",
            "shadow_snail_shell", "shadow_snail_shell_powder",
            "jiggling_pickle"
    };

    @Override
    public void onInitialize() {
        // The order matters: jiggling_pickle is in both arrays. This call puts it at 0.3, so the
        // MEDIUM_CHANCE call finds it already mapped and skips it, and it stays at 0.3 rather than
        // 0.5.
        registerCompostChance(LOW_CHANCE, 0.3f);
        registerCompostChance(MEDIUM_CHANCE, 0.5f);
        AccessoryEvents.register();
        RightClickEquipHandler.register();
        // Runs last and sees only items already present in the item registry at this point; an
        // item registered later is never offered to the providers.
        registerESAccessories();
        LOGGER.info("Registered Eternal Starlight plant items as compostable and accessory bridge.");
    }

    /**
     * Looks up each ES item by id in the item registry and, if present and not yet compostable,
     * registers it in the composter chance map.
     */
    private static void registerCompostChance(String[] items, float chance) {
        // Each name becomes the id eternal_starlight:<name>, so the arrays hold bare paths without
        // a namespace.
        for (String name : items) {
            class_2960 id = class_2960.method_43902("eternal_starlight", name);
            // A name the id builder rejects is logged as a warning and skipped instead of stopping
            // the loop.
            if (id == null) {
                LOGGER.warn("Skipping invalid Eternal Starlight item id: {}", name);
                continue;
            }
            // If ES is not installed or a name is not registered, the lookup is empty and the name
            // is skipped silently. The lists can therefore name items that do not exist without
            // causing errors.
            Optional<class_1792> item = class_7923.field_41178.method_17966(id);
            if (item.isEmpty()) {
                continue;
            }
            // Any existing value is kept, whether it comes from vanilla, another mod or an earlier
            // call of this method. This is why a duplicate name keeps the chance from the first
            // array processed.
            if (class_3962.field_17566.containsKey(item.get())) {
                LOGGER.debug("Eternal Starlight item {} already has a composter value, skipping.", id);
                continue;
            }
            // chance is stored as-is, for example 0.3f for every LOW_CHANCE item.
            class_3962.field_17566.put(item.get(), chance);
        }
    }

    private static void registerESAccessories() {
        // Walks the whole item registry once. isESAccessory caches its answer per item, but only
        // after the ES accessory component type is found; without it every item is rejected.
        for (class_1792 item : class_7923.field_41178) {
            if (AccessoryBridge.isESAccessory(item)) {
                // The first call into SlotInventoryProviders runs its static block, which loads
                // the providers. If no provider could be loaded, this call does nothing.
                SlotInventoryProviders.registerAccessory(item);
            }
        }
    }

}
