/*
 * Item that, when used on a block on the server while the using player's m_6144_ check holds,
 * spawns the EntityMi type registered under k, tames it to that player and takes one item from the
 * stack. The stack's own tag then sets the new entity's state through checkNBT. Any client call
 * returns SUCCESS, and a server call that fails the m_6144_ check returns PASS with nothing
 * spawned.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomVehicle extends Item {
    /**
     * Text given to Component.m_237115_ for the single tooltip line, which goes in before the
     * superclass lines; it comes from the constructor's tip argument.
     */
    String tool;
    /**
     * Registry id string, parsed by ResourceLocation.m_135820_ on every use to look up the entity
     * type in ForgeRegistries.ENTITY_TYPES.
     */
    String k;
    EntityType<?> defaultType;

    public CustomVehicle(String tip, String k, Properties properties) {
        super(properties);
        this.tool =tip;
        this.k = k;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_(this.tool));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        if (!(world instanceof ServerLevel)) {
            return InteractionResult.SUCCESS;
        } else if (context.m_43723_().m_6144_()) {
            ItemStack itemstack = context.m_43722_();
            BlockPos blockpos = context.m_8083_();
            Direction direction = context.m_43719_();
            BlockState blockstate = world.m_8055_(blockpos);
            BlockPos spawnPos;
            // If the clicked block's m_60812_ shape passes m_83281_, the entity goes into the
            // clicked position itself; otherwise it goes into the neighbouring position on the
            // clicked face.
            if (blockstate.m_60812_(world, blockpos).m_83281_()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.m_121945_(direction);
            }
            EntityType<?> entitytype = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(k));
            // The last argument is true only when spawnPos moved off the clicked block. The cast
            // requires the looked-up type to build an EntityMi.
            EntityMi mia = (EntityMi) entitytype.m_20592_((ServerLevel) world, itemstack, context.m_43723_(),spawnPos, MobSpawnType.CONVERSION,true,!Objects.equals(blockpos, spawnPos));
            mia.tame(context.m_43723_());
            // checkNBT runs after tame, so its calls act on the already tamed entity.
            checkNBT(itemstack, mia);
            itemstack.m_41774_(1);
            return InteractionResult.CONSUME;
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Whether the isChosen key is present picks the branch, not its value. With the key present,
     * becomeChosen is called only for true; hasArmor 1 to 4 picks one equip call and any other
     * value equips nothing, since the switch has no default; setColor is always applied. Without
     * the key, only canBeChosen runs, so no armor or color is set.
     */
    private void checkNBT(ItemStack itemstack, EntityMi mia) {
        if (itemstack.m_41784_().m_128441_("isChosen")){
            if(itemstack.m_41784_().m_128471_("isChosen")) {
                mia.becomeChosen();
            }
            switch (itemstack.m_41784_().m_128451_("hasArmor")){
                case 1 -> {mia.equipMiridium();}
                case 2 -> {mia.equipForgotten();}
                case 3 -> {mia.equipInfermium();}
                case 4 -> {mia.equipEndimium();}
            }
            mia.setColor(itemstack.m_41784_().m_128451_("setColor"));
        }else{
            mia.canBeChosen();
        }
    }
}
