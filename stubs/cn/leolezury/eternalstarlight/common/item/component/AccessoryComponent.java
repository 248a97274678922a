// Stand-in for the Eternal Starlight mod (cannot be had here): the value of its eternal_starlight:accessory component: the tag of armour the accessory goes on.
package cn.leolezury.eternalstarlight.common.item.component;

import net.minecraft.class_1792;
import net.minecraft.class_6862;

public record AccessoryComponent(class_6862<class_1792> combinationTarget) {
}
