// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.Blocks: the vanilla blocks the code names, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Air is a plain Block in this stub; the game makes it an AirBlock.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83040_();
        }

        @Override
        public RenderShape m_7514_(BlockState state) {
            return RenderShape.INVISIBLE;
        }
    });
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60978_(0.6F)));
    /**
     * The torch is a plain Block here and gives no light; the game's torch is a TorchBlock with
     * light level 14.
     */
    public static final Block f_50081_ = register("torch", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));
    public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(-1.0F)));
    public static final Block f_50259_ = register("end_stone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.0F)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(id, block);
        return block;
    }
}
