/*
 * Bow whose release, instead of firing, spawns a tamed EntityMi launched along the player's look.
 * The release follows the usual bow sequence: draw time is m_8105_ minus the ticks left, it passes
 * through ForgeEventFactory.onArrowLoose, ammo comes from m_6298_, and power from m_40661_. Each
 * release that clears the power check adds three wear, calls m_41774_(1) on the bow, uses ammo
 * unless keepsAmmo holds, plays a sound and records a stat.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;
import entities.GreatswordGoal;
import entities.MiRangedGoal;
import entities.ModEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Bow that, when drawn far enough, sends out a tamed EntityMi holding a copy of the bow and one
 * of the ammo.
 */
public class ItemGreatbow extends BowItem {
    /**
     * Text for the single tooltip line, added ahead of the superclass lines.
     */
    String tool;
    public ItemGreatbow(Item.Properties pProperties, String to) {
        super(pProperties);
        this.tool = to;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_(this.tool));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    public void m_5551_(ItemStack it, Level pLevel, LivingEntity us, int pTimeLeft) {
        if (us instanceof Player) {
            Player player = (Player)us;
            // Infinite ammo comes from the player's m_150110_().f_35937_ flag or from any level of
            // Enchantments.f_44952_ on the bow; it lets a release with no ammo stack still go
            // ahead.
            boolean hasInfiniteAmmo = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, it) > 0;
            ItemStack itemstack = player.m_6298_(it);
            // Draw time in ticks: if m_8105_ returns 72000 and 71980 ticks remain, i is 20.
            int i = this.m_8105_(it) - pTimeLeft;
            // onArrowLoose may change the draw time; a negative result ends the release before any
            // wear or ammo use.
            i = ForgeEventFactory.onArrowLoose(it, pLevel, player, i, !itemstack.m_41619_() || hasInfiniteAmmo);
            if (i < 0) return;

            if (!itemstack.m_41619_() || hasInfiniteAmmo) {
                // With no ammo but hasInfiniteAmmo set, a new Items.f_42412_ stack is used.
                if (itemstack.m_41619_()) {
                    itemstack = new ItemStack(Items.f_42412_);
                }

                float f = m_40661_(i);
                // Power below 0.1 ends the release with nothing spawned, no wear and no ammo used.
                if (!(f < 0.1D)) {

                    boolean keepsAmmo = player.m_150110_().f_35937_ || itemstack.m_41720_() instanceof ArrowItem && ((ArrowItem)itemstack.m_41720_()).isInfinite(itemstack, it, player);

                    // Every shot wears the bow by three points
                    it.m_41721_(it.m_41773_()+3);
                    // Spawning needs the server side and a bow still under m_41776_ after the
                    // three points. Once that threshold is reached, the else-if branch instead
                    // calls m_21166_ for MAINHAND and calls m_41774_(1).
                    if (!pLevel.f_46443_ && it.m_41773_() < it.m_41776_()) {
                        // The Mi gets one of the ammo, not a copy of the whole stack.
                        ItemStack itemstacke = player.m_6298_(it).m_41777_();
                        itemstacke.m_41764_(1);
                        // Each spawn gives the user 50 ticks of f_19599_, half the axe's 100.
                        us.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 50,2,false,false));
                        Level wo = us.f_19853_;
                        EntityMi en = (EntityMi) ((EntityType)ModEntities.MI.get()).m_20615_(wo);
                        en.m_20219_(us.m_20182_().m_82520_(0, 0.5, 0));
                        en.tame(player);
                        // The bow copy already carries the three points of wear just added.
                        en.m_8061_(EquipmentSlot.MAINHAND, it.m_41777_());
                        en.m_8061_(EquipmentSlot.OFFHAND, itemstacke.m_41777_());
                        en.m_21409_(EquipmentSlot.MAINHAND, 1F);
                        // m_147240_ gets f times 100 together with the player's m_146909_ and
                        // m_146908_; at full power, f = 1.0, this is 100.
                        en.m_147240_(f * 100, player.m_146909_(), player.m_146908_());
                        en.Weapon = "GBow";
                        en.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 50, 0, false, false));
                        en.f_21345_.m_25352_(1, new GreatswordGoal(en));
                        en.f_21345_.m_25352_(4, new MiRangedGoal(en, 0.5, 10, 35));
                        Vec3 move = us.m_20252_(1).m_82541_().m_82542_(0.8F, 0.8F, 0.8F);
                        en.m_20256_(move);
                        wo.m_7967_(en);
                    }else if(it.m_41773_() >= it.m_41776_()){
                        us.m_21166_(EquipmentSlot.MAINHAND);
                        it.m_41774_(1);

                    }
                    // The bow stack loses one item on every release that passes the power check,
                    // whether or not an entity spawned.
                    it.m_41774_(1);
                    // keepsAmmo (creative or an infinite arrow) keeps the ammo.
                    if (!keepsAmmo) itemstack.m_41774_(1);
                    // Pitch is 1/(r*0.4+1.2) + f*0.5, with r from m_188501_; at r = 0.5 and f =
                    // 1.0 this is 1/1.4 + 0.5, about 1.21.
                    pLevel.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + f * 0.5F);
                    // The stat for this item is awarded once per release that clears the power
                    // check.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
    }
}
