// Stand-in for the base mod's block.BlockMiPlant, written from this add-on's callers only.
package block;

import net.minecraft.world.level.block.BushBlock;

/** The plant that a recruit item grows into a Mi. */
public class BlockMiPlant extends BushBlock {
    public BlockMiPlant(Properties properties) {
        super(properties);
    }
}
