// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.ItemLike: anything that has an item form, not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    /** asItem. */
    Item m_5456_();
}
