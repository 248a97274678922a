// Stand-in for the Eternal Starlight mod (cannot be had here): the value of its eternal_starlight:accessories component, the accessories an armour piece carries.
package cn.leolezury.eternalstarlight.common.item.component;

import java.util.List;

import net.minecraft.class_1799;

public record ItemStackList(List<class_1799> stacks) {
}
