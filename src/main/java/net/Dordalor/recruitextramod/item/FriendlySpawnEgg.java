/*
 * Spawn-egg item that, on any server-side use on a block, spawns the EntityMi type named by mi,
 * rolls it as a chosen candidate, sets it patrolling and outfits it. The weapon string drives most
 * of the setup: it decides taming, the hand items and officer status, and it is also written into
 * the entity's Weapon field before equipSelf runs. The Miridium tier then adds at most one armor
 * call, and one item is taken per spawn.
 */
package net.Dordalor.recruitextramod.item;

import com.mialliance.MiCon;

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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlySpawnEgg extends Item {

    /**
     * Text for the single tooltip line, added ahead of the superclass lines.
     */
    String tool;
    EntityType<?> defaultType;
    /**
     * Role string compared with Objects.equals. The values checked here are EVIL, EVILpriest,
     * Crossbow, priest and officer; any other string, null included, only reaches mia.Weapon.
     */
    String weapon;
    String mi;

    /**
     * Armor tier, left at 0 unless the five-argument constructor sets it; 1 to 3 select an equip
     * call. The mapping differs from CustomVehicle's hasArmor, where 2 is Forgotten and 3 is
     * Infermium.
     */
    int Miridium;
    /**
     * Leaves Miridium at 0, so eggs built this way make no tier armor call.
     */
    public FriendlySpawnEgg(String tip, String Which, String wp, Properties properties) {
        super(properties);
        this.mi = Which;
        this.tool =tip;
        this.weapon = wp;
    }

    public FriendlySpawnEgg(String tip, String Which, int mirid, String wp, Properties properties) {
        super(properties);
        this.mi = Which;
        this.tool =tip;
        this.weapon = wp;
        Miridium = mirid;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(Component.m_237115_(this.tool));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        // The client side returns SUCCESS without spawning. Unlike CustomVehicle there is no
        // m_6144_ check, so every server use spawns.
        if (!(world instanceof ServerLevel)) {
            return InteractionResult.SUCCESS;
        } else{
            ItemStack itemstack = context.m_43722_();
            BlockPos blockpos = context.m_8083_();
            Direction direction = context.m_43719_();
            BlockState blockstate = world.m_8055_(blockpos);
            BlockPos spawnPos;
            if (blockstate.m_60812_(world, blockpos).m_83281_()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.m_121945_(direction);
            }
            EntityType<?> entitytype = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.m_135820_(mi));
            EntityMi mia = (EntityMi) entitytype.m_20592_((ServerLevel) world, itemstack, context.m_43723_(),spawnPos, MobSpawnType.SPAWN_EGG,true,!Objects.equals(blockpos, spawnPos));
            // The candidate value is 0.025 times MiCon.MI_CHOSEN's value; for example, a setting
            // of 2 passes 0.05.
            mia.chosenCandidate(0.025*MiCon.MI_CHOSEN.get());
            mia.setPatrolling(true);
            // Both EVIL roles stay untamed; every other weapon string, including null, tames the
            // entity to the using player.
            if(!Objects.equals(weapon, "EVIL") && !Objects.equals(weapon, "EVILpriest")) {
                mia.tame(context.m_43723_());
            }
            if(Objects.equals(weapon, "Crossbow")) {
                mia.m_8061_(EquipmentSlot.MAINHAND, Items.f_42717_.m_7968_());
            }
            if(Objects.equals(weapon, "priest")) {
                mia.m_8061_(EquipmentSlot.MAINHAND, ModMitems.MI_CROSS.get().m_7968_());
                mia.m_8061_(EquipmentSlot.OFFHAND, ModMitems.BOOK_OF_PRISONS.get().m_7968_());
            }
            // EVILpriest gets the same two hand items as priest and differs only in staying
            // untamed.
            if(Objects.equals(weapon, "EVILpriest")) {
                mia.m_8061_(EquipmentSlot.MAINHAND, ModMitems.MI_CROSS.get().m_7968_());
                mia.m_8061_(EquipmentSlot.OFFHAND, ModMitems.BOOK_OF_PRISONS.get().m_7968_());
            }
            // Weapon is set after the hand items and before equipSelf, so equipSelf runs with the
            // role string already in place.
            mia.Weapon = weapon;
            mia.equipSelf();
            switch (Miridium){
                case 1 -> {mia.equipMiridium();}
                case 2 -> {mia.equipInfermium();}
                case 3 -> {mia.equipEndimium();}
            }
            // The officer branch runs after the tier armor, so its HEAD item is set last and
            // setMiHealth follows it. setPatrolLeader marks only officers, while every spawn from
            // this egg already patrols.
            if(Objects.equals(weapon, "officer")) {
                mia.setPatrolLeader(true);
                mia.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42663_));
                mia.setMiHealth();
            }
            // One item is used per spawn, after all setup is done.
            itemstack.m_41774_ (1);
            return InteractionResult.CONSUME;
        }
    }
}
