// Stand-in for Minecraft 1.19.2 net.minecraft.tags.BlockTags: the block tags named, with their vanilla members, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Members are fixed when the class loads, so a data pack that edits these tags changes nothing
 * here, unlike in the game.
 */
public class BlockTags {
    /** BASE_STONE_OVERWORLD. */
    public static final TagKey<Block> f_13061_ = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("base_stone_overworld"))
            .with("stone", "granite", "diorite", "andesite", "tuff", "deepslate");
    /** STONE_ORE_REPLACEABLES. */
    public static final TagKey<Block> f_144266_ = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("stone_ore_replaceables"))
            .with("stone", "granite", "diorite", "andesite");
    /** NEEDS_DIAMOND_TOOL. */
    public static final TagKey<Block> f_144284_ = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("needs_diamond_tool"))
            .with("obsidian", "crying_obsidian", "netherite_block", "respawn_anchor", "ancient_debris");
}
