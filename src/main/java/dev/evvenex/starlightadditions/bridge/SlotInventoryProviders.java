/*
 * Fans calls out to a list of BaubleProvider instances built once in a static block. Each provider
 * is created from its class name through reflection using a no-argument constructor.
 * getEquippedStacks concatenates every provider's stacks, tryEquip stops at the first provider
 * that accepts the stack, and registerAccessory forwards each item to all providers. With no
 * provider loaded, these calls return an empty list and false.
 */
package dev.evvenex.starlightadditions.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Registry of {@link BaubleProvider} implementations. Each provider is loaded by class name,
 * so a provider whose class can't be found is simply skipped.
 */
public class SlotInventoryProviders {
    private static final List<BaubleProvider> PROVIDERS = new ArrayList<>();

    static {
        loadProvider("dev.evvenex.starlightadditions.bridge.compat.TrinketBaubleProvider");
    }

    private static void loadProvider(String className) {
        // A missing class is ignored silently. Any other failure is logged at debug level and that
        // provider is left out, for example no no-argument constructor, a constructor that throws,
        // or a class that is not a BaubleProvider (the cast below).
        try {
            Class<?> clazz = Class.forName(className);
            Object instance = clazz.getDeclaredConstructor().newInstance();
            PROVIDERS.add((BaubleProvider) instance);
        } catch (ClassNotFoundException ignored) {
            // Mod not present — expected for optional dependencies
        } catch (Exception e) {
            AccessoryBridge.LOGGER.debug("Failed to load bauble provider {}: {}", className, e.getMessage());
        }
    }

    public static Collection<class_1799> getEquippedStacks(class_1309 entity) {
        List<class_1799> stacks = new ArrayList<>();
        for (BaubleProvider provider : PROVIDERS) {
            stacks.addAll(provider.getEquippedStacks(entity));
        }
        return stacks;
    }

    public static boolean tryEquip(class_1657 player, class_1799 stack) {
        for (BaubleProvider provider : PROVIDERS) {
            // The order of PROVIDERS decides which provider gets the first chance to equip the
            // stack.
            if (provider.tryEquip(player, stack)) {
                return true;
            }
        }
        return false;
    }

    public static void registerAccessory(class_1792 item) {
        for (BaubleProvider provider : PROVIDERS) {
            provider.registerAccessory(item);
        }
    }
}
