/*
 * Pickaxe whose use, on the server and while the stack stays under m_41776_ wear, gives the
 * pickaxe itself to a newly spawned tamed EntityMi. That entity gets an FPathGoal at priority 1
 * and an FPath objective seeded from the player's position and facing. The used hand is emptied
 * afterwards, and m_7203_ ends with the superclass result on every path.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;
import entities.ModEntities;

import item.ModItemTier;

import java.util.List;

import javax.annotation.Nullable;

import net.Dordalor.recruitextramod.entity.goals.FPathGoal;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemGreatpick extends PickaxeItem {
    /**
     * Text for the single tooltip line, added ahead of the superclass lines.
     */
    String tool;
    public ItemGreatpick(String to, Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
        this.tool = to;
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_(this.tool));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player us, InteractionHand pUsedHand) {
        // The damage goes to this stack, in the hand it is used from, and it is applied on both
        // sides before the spawn check.
        us.m_21120_(pUsedHand).m_41622_(1, us, entity -> entity.m_21190_(pUsedHand));
        // Client calls, and stacks that this wear just brought to m_41776_, skip spawning and only
        // return the superclass result.
        if (!pLevel.f_46443_ && us.m_21120_(pUsedHand).m_41773_() < us.m_21120_(pUsedHand).m_41776_()){
            Level wo = pLevel;
            EntityMi en = (EntityMi) ((EntityType)ModEntities.MI.get()).m_20615_(wo);
            en.m_20219_(us.m_20182_().m_82520_(0, 0.5, 0));
            en.tame(us);
            en.Weapon = "Pickaxe";
            // The copy must be taken before the used hand is emptied below.
            en.m_8061_(EquipmentSlot.MAINHAND, us.m_21120_(pUsedHand).m_41777_());
            en.m_21409_(EquipmentSlot.MAINHAND, 1F);
            en.f_21345_.m_25352_(1, new FPathGoal(en, 1.0));
            // The objective is seeded from the player: the target is m_7495_ of the player's block
            // position, the direction is their m_146908_, and progress is reset to 0.
            en.ObjectiveTarget = us.m_20183_().m_7495_();
            en.ObjectiveDirection = us.m_146908_();
            en.ObjectiveProgress =0;
            en.Objective = "FPath";
            // Only the MIRIDIUM tier adds equipMiridium; any other tier spawns without it.
            if(this.m_43314_() == ModItemTier.MIRIDIUM) {
                en.equipMiridium();
            }
            // Launch velocity: the look vector from m_20252_(1) after m_82541_, scaled by 0.8, so
            // (0, 0, 1) becomes (0, 0, 0.8).
            Vec3 move = us.m_20252_(1).m_82541_().m_82542_(0.8F, 0.8F, 0.8F);
            en.m_20256_(move);
            wo.m_7967_(en);
            // This empties the player's used hand; after this the item exists only on the spawned
            // entity.
            us.m_21008_(pUsedHand,ItemStack.f_41583_);
            // sayYes is called only after the entity has been added to the world and the hand has
            // been emptied.
            en.sayYes();
        }
        // Reached on every path, so the superclass result is returned whether or not an entity
        // spawned.
        return super.m_7203_(pLevel, us, pUsedHand);
    }
}
