// Stand-in for the Trinkets API (a mod that cannot be had here): an entity's trinket slots.
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_3545;

public class TrinketComponent {
    private final class_1799[] stacks;

    TrinketComponent(int slots) {
        stacks = new class_1799[slots];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int size() {
        return stacks.length;
    }

    public class_1799 getStack(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /** Every non-empty slot with its stack. */
    public List<class_3545<SlotReference, class_1799>> getAllEquipped() {
        List<class_3545<SlotReference, class_1799>> equipped = new ArrayList<>();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].method_7960()) {
                equipped.add(new class_3545<>(new SlotReference(this, i), stacks[i]));
            }
        }
        return equipped;
    }
}
