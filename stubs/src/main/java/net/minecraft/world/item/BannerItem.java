// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.BannerItem: the item form of a banner, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BannerItem extends BlockItem {
    /** The game also passes the wall variant of the block; nothing here reads it. */
    public BannerItem(Block block, Block wallBlock, Item.Properties properties) {
        super(block, properties);
    }
}
