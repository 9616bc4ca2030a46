/*
 * Axe whose hits, while the user has no f_19599_ effect, start that effect and throw out a tamed
 * EntityMi from the user's position along their look, holding a copy of the axe and handed the
 * struck entity through m_6710_. The spawned entity fights through a GreatswordGoal at priority 1,
 * carries the Axe weapon string, and is armored only for the MIRIDIUM tier; every spawn takes one
 * item from the held stack.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;
import entities.GreatswordGoal;
import entities.ModEntities;

import item.ModItemTier;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemGreataxe extends AxeItem {
    /**
     * Text for the single tooltip line, added ahead of the superclass lines.
     */
    String tool;

    public ItemGreataxe(String to, Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
        this.tool = to;
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_(this.tool));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    /**
     * The stack takes damage, worn by the user, before the effect check, so hits during the
     * cooldown still wear it.
     * While the user has f_19599_ (100 ticks here), the hit returns early without spawning.
     */
    public boolean m_7579_(ItemStack it, LivingEntity them, LivingEntity us) {
        it.m_41622_(1, us, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        if(!us.m_21023_(MobEffects.f_19599_)){
            us.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100,2,false,false));
        }else{return true;}
        Level wo = us.f_19853_;
        EntityMi en = (EntityMi) ((EntityType)ModEntities.MI.get()).m_20615_(wo);
        // The entity starts half a block above the user's position.
        en.m_20219_(us.m_20182_().m_82520_(0, 0.5, 0));
        en.tame((Player)us);
        en.Weapon = "Axe";
        en.m_6710_(them);
        // 100000 ticks of f_19597_ is 5000 seconds at 20 ticks per second, about 83 minutes.
        en.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100000, 0, false, false));
        // The copy is taken before it.m_41774_(1) below, so it keeps the axe's wear and tag while
        // the player's stack shrinks.
        en.m_8061_(EquipmentSlot.MAINHAND, it.m_41777_());
        en.m_21409_(EquipmentSlot.MAINHAND, 1F);
        en.f_21345_.m_25352_(1, new GreatswordGoal(en));
        // Only the MIRIDIUM tier adds equipMiridium; any other tier spawns without it.
        if(this.m_43314_() == ModItemTier.MIRIDIUM) {
            en.equipMiridium();
        }
        // The launch velocity is the user's m_20252_(1) vector, passed through m_82541_ and then
        // scaled by 0.8 on each axis; a look of (1, 0, 0) becomes (0.8, 0, 0).
        Vec3 move = us.m_20252_(1).m_82541_().m_82542_(0.8F, 0.8F, 0.8F);
        en.m_20256_(move);
        wo.m_7967_(en);
        // The held stack gives up one item per spawn; a hit during the cooldown returns earlier
        // and keeps it.
        it.m_41774_(1);
        return true;
    }
}
