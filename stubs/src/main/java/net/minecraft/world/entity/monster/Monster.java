// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.monster.Monster: a plain holder, not the game's code.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        addAttribute(Attributes.f_22281_);
    }

    @Override
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }

    /** A bow or crossbow shoots the arrow held in a hand (off hand first), else a plain arrow. */
    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof BowItem) && !(weapon.m_41720_() instanceof CrossbowItem)) return ItemStack.f_41583_;
        if (m_21206_().m_41720_() instanceof ArrowItem) return m_21206_();
        if (m_21205_().m_41720_() instanceof ArrowItem) return m_21205_();
        return new ItemStack(Items.f_42412_);
    }
}
