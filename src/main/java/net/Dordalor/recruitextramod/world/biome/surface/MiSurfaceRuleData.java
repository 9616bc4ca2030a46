package net.Dordalor.recruitextramod.world.biome.surface;

import block.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class MiSurfaceRuleData {

    /**
     * get() runs when this class loads, so load it only after ModBlocks has registered.
     */
    private static final SurfaceRules.RuleSource DIRT = makeStateRule(ModBlocks.MISTRUM_SOIL.get());
    private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);
    private static final SurfaceRules.RuleSource STONE = makeStateRule(ModBlocks.FORGOTTEN_ROCK.get());


    public static SurfaceRules.RuleSource makeRules() {

        SurfaceRules.ConditionSource isAtOrAboveWaterLevel = SurfaceRules.m_189382_(-1, 0);

        // GRASS_BLOCK on the floor at or above water level, DIRT under the floor (and on a floor
        // below water), and STONE after them with no condition.
        return SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.f_189375_, SurfaceRules.m_189394_(isAtOrAboveWaterLevel, GRASS_BLOCK)), SurfaceRules.m_189394_(SurfaceRules.f_189376_, DIRT), STONE);
    }

    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}
