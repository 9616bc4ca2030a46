// Stand-in for Minecraft 1.19.2 net.minecraft.stats.Stats: the stat types named, not the game's code.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    /** ITEM_USED. */
    public static final StatType<Item> f_12982_ = new StatType<>("minecraft:used");
}
