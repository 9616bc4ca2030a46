// Stand-in for the base mod's item.ItemSpawnFriendly, written from this add-on's callers only.
package item;

import entities.EntityMi;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A friendly spawn egg; mi names what it spawns (e.g. "TonkTurret"). */
public class ItemSpawnFriendly extends Item {
    String mi;

    public ItemSpawnFriendly(String mi, Properties properties) {
        super(properties);
        this.mi = mi;
    }

    /** Plain: the base mod's own use on an entity is not rebuilt (the add-on's mixin acts at its end). */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Restores what the stack's tag carries: "isChosen", "isLeader", "hasArmor" (1-4) and "setColor". */
    protected void checkNBT(ItemStack stack, EntityMi target) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return;
        if (tag.m_128471_("isChosen")) target.becomeChosen();
        if (tag.m_128471_("isLeader")) target.setPatrolLeader(true);
        switch (tag.m_128451_("hasArmor")) {
            case 1 -> target.equipMiridium();
            case 2 -> target.equipForgotten();
            case 3 -> target.equipInfermium();
            case 4 -> target.equipEndimium();
            default -> { }
        }
        if (tag.m_128441_("setColor")) target.setColor(tag.m_128451_("setColor"));
    }
}
