// Stand-in for the base mod's item.ItemMetalliumWrench, written from this add-on's callers only.
package item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemMetalliumWrench extends Item {
    public ItemMetalliumWrench(Properties properties) {
        super(properties);
    }

    /** Plain: the base mod's own wrench use is not rebuilt (the add-on's mixin acts at its return). */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }
}
