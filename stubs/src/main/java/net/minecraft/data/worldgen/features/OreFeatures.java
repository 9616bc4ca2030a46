// Stand-in for Minecraft 1.19.2 net.minecraft.data.worldgen.features.OreFeatures: the shared replace tests used, not the game's code.
package net.minecraft.data.worldgen.features;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class OreFeatures {
    /** NATURAL_STONE: blocks tagged base_stone_overworld. */
    public static final RuleTest f_195071_ = new TagMatchTest(BlockTags.f_13061_);
    /** STONE_ORE_REPLACEABLES: blocks tagged stone_ore_replaceables. */
    public static final RuleTest f_195072_ = new TagMatchTest(BlockTags.f_144266_);
}
