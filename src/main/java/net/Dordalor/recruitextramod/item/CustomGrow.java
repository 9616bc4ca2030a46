/*
 * Grows a recruit from a MIPLANT block. Using this item on one server-side spawns the entity
 * registered under entityId at the block, tamed by the user and patrolling, then clears the block
 * and consumes one item. Any other block gives PASS. The tooltip shows the translation key given
 * at construction.
 */
package net.Dordalor.recruitextramod.item;

import block.BlockMiPlant;
import block.ModBlocks;

import entities.EntityMi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class CustomGrow extends Item {


    /**
     * entityId is a registry id whose type must create an EntityMi; tool is a translation key.
     */
    String entityId;
    String tool;

        public CustomGrow(String tooltip, Properties properties, String EntityId){
            super(properties);
            entityId = EntityId;
            tool = tooltip;
        }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The key line is added before any lines the superclass adds.
        tooltip.add(Component.m_237115_(tool));
        super.m_7373_(pStack, worldIn, tooltip, flagIn);
    }


        // Spawns a tamed, patrolling recruit on the plant and removes the plant block
        public EntityMi spawnMi(Level level, BlockPos blockPos, Player pl){
            // The cast below throws ClassCastException unless the registered type creates an
            // EntityMi. level must be a ServerLevel. The entity is only created here; it is
            // initialised and added once, below.
            EntityType<?> entitytype = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(entityId));
            EntityMi silverfishentity =  (EntityMi) entitytype.m_20615_(level);
            int rr = 0;

            // The entity is centred on the block in x and z, and y is the block's own height, so
            // the recruit stands in the plant's space, which is cleared below.
            silverfishentity.m_7678_(blockPos.m_123341_() + 0.5D, (double)blockPos.m_123342_() + rr , blockPos.m_123343_() + 0.5D, 0.0F, 0.0F);

                silverfishentity.setPatrolling(true);
                silverfishentity.tame(pl);

            // The recruit is initialised here, once, with PATROL.
            silverfishentity.m_6518_((ServerLevel) level, level.m_6436_(blockPos), MobSpawnType.PATROL, null, null);
            silverfishentity.m_21373_();
            // The entity is added to the level before the plant block at blockPos is removed.
            level.m_7967_(silverfishentity);
            level.m_46961_(blockPos, false);

            return silverfishentity;
        }


        @Override
        public InteractionResult m_6225_(UseOnContext context) {
            Level world = context.m_43725_();
            BlockPos blockpos = context.m_8083_();
            BlockState blockstate = world.m_8055_(blockpos);
            if (blockstate.m_60713_(ModBlocks.MIPLANT.get())) {
                // The client returns PASS after the block test, so only the server spawns and
                // consumes.
                if (context.m_43725_().m_5776_()){
                    return InteractionResult.PASS;
                }
                BlockMiPlant plant = ((BlockMiPlant)blockstate.m_60734_());
                // The returned entity is not used here; spawnMi also removes the plant.
                spawnMi(world, blockpos, context.m_43723_());
                context.m_43722_().m_41774_(1);
                return InteractionResult.SUCCESS;
            } else{
            return InteractionResult.PASS;
            }
        }

}
