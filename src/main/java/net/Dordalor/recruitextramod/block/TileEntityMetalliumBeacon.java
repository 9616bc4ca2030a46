/*
 * Maintains a squad of tamed, weapon-carrying MI tied to the owning player around this beacon.
 * serverTick first moves reloaded ids from StoredIds back into StoredMobs and drops dead entries.
 * Then, once Count has run down and the squad is under MaxMi, it lights the block and calls
 * spawnFriend for a qualifying owner or ally. spawnFriend builds each MI with a random Spawns
 * weapon, an MBeaconGoal and a tag pointing back at the beacon. Saving writes every tracked id as
 * a numbered run, and loading puts them all into StoredIds.
 */
package net.Dordalor.recruitextramod.block;

import com.mialliance.ModSounds;

import entities.EntityMi;
import entities.MiRangedGoal;
import entities.ModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.entity.goals.MBeaconGoal;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Owner-bound spawner that keeps up to MaxMi of the MI it spawned in StoredMobs (those saved or
 * unloaded in StoredIds). It spawns a tamed MI when the owner player, or a Mi owned by the same
 * UUID in range, has f_20916_ of at least 8.
 */
public class TileEntityMetalliumBeacon extends BlockEntity {
    public UUID owner;
    public int MaxMi = 4;
    /**
     * Cooldown in serverTick calls; it is only decremented while at least 0, so it settles at -1
     * when idle, and spawning needs it at 1 or less.
     */
    public int Count = 0;

    /**
     * Index into Spawns, picked by the latest spawnFriend call.
     */
    public int RNE = 0;

    public List<EntityMi> StoredMobs = new ArrayList<>();
    /**
     * Ids of spawned MI that were saved with the beacon or unloaded; each keeps its slot under MaxMi
     * and moves back to StoredMobs once its MI is loaded again.
     */
    public List<UUID> StoredIds = new ArrayList<>();
    /**
     * Static, so one generator is shared by every beacon.
     */
    public static Random RNG = new Random();
    /**
     * Registry names of the four weapons; RNE picks one by index, so its range must match this
     * length.
     */
    public String[] Spawns = {"mialliance:metallium_greatsword", "recruitextramod:metallium_great_axe", "recruitextramod:metallium_great_spear", "recruitextramod:metallium_bow"};


    public TileEntityMetalliumBeacon(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.METALLIUM_BEACON.get(), pPos, pBlockState);
    }
    public void setOwner(@Nullable UUID owner) {
        this.owner = owner;
    }
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    public static void serverTick(Level lev, BlockPos pos, BlockState blockState, TileEntityMetalliumBeacon dis) {
        Player plr = lev.m_45924_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), -1, false);
        // Allies are the EntityMi found in this block entity's render box grown by 20; the owner
        // and f_20916_ tests come later.
        List<EntityMi> Allies = lev.m_45971_(EntityMi.class, TargetingConditions.f_26872_, null, lev.m_7702_(pos).getRenderBoundingBox().m_82400_(20.0D));
        if(dis.Count >= 0){
            dis.Count--;
        }
        // ArrayList.add returns true, so an id that now resolves to a loaded EntityMi leaves
        // StoredIds exactly when it is appended to StoredMobs.
        dis.StoredIds.removeIf(id -> ((ServerLevel) lev).m_8791_(id) instanceof EntityMi mi && dis.StoredMobs.add(mi));
        // Entries that fail m_6084_() are dropped, which frees their slot under MaxMi; an unloaded
        // one keeps its slot by its id.
        dis.StoredMobs.removeIf(mi -> !mi.m_6084_() && (mi.m_146911_() != Entity.RemovalReason.UNLOADED_TO_CHUNK || dis.StoredIds.add(mi.m_20148_())));
        // Example: 2 live MI plus 1 unloaded id make 3, under the default MaxMi of 4, so a spawn
        // is allowed once Count is 1 or less.
        if(!(dis.Count > 1) && dis.StoredMobs.size() + dis.StoredIds.size() < dis.MaxMi){
            // The LIT state shows readiness even when no owner or ally qualifies to trigger a
            // spawn.
            lev.m_7731_(pos, blockState.m_61124_(BlockMetalliumBeacon.LIT, true), 3);
            if (plr != null && Objects.equals(plr.m_20148_().toString(), dis.owner.toString())  && plr.f_20916_ >= 8 && !(dis.Count > 1)) {
                EntityMi frien = dis.spawnFriend(lev, pos, pos, dis.owner);
                // Resetting Count to 200-599 also makes the ally loop below fail its Count test,
                // so at most one MI spawns per call and the MaxMi limit checked above holds.
                dis.Count = RNG.nextInt(200,600);
                dis.StoredMobs.add(frien);
            }
            for(EntityMi I : Allies){
                // Only the first matching ally spawns; its Count reset turns away every later ally
                // in this call.
                if (I != null && I.getOwnerUUID() != null && Objects.equals(I.getOwnerUUID().toString(), dis.owner.toString())  && I.f_20916_ >= 8 && dis.Count <= 1) {
                    EntityMi frien = dis.spawnFriend(lev, pos, pos, dis.owner);
                    dis.Count = RNG.nextInt(200,600);
                    dis.StoredMobs.add(frien);
                    RecruitExtraMod.LOGGER.info(frien.toString());
                }
            }
        }
        else{
            lev.m_7731_(pos, blockState.m_61124_(BlockMetalliumBeacon.LIT, false), 3);
        }


    }

    public EntityMi spawnFriend(Level level, BlockPos blockPos, BlockPos target, UUID owner){
        EntityMi friend = (EntityMi) ModEntities.MI.get().m_20615_(level);
        // Find the first height above the beacon that fails the material check, up to 4 blocks.
        int rr = 1;
        // rr ends between 1 and 5; when heights 1 to 4 all pass the check, the loop stops at 5.
        while(rr< 5 && level.m_8055_(blockPos.m_6630_(rr)).m_60767_().m_76337_()){rr++;}
        //spawn in a random Metallium weapon.
        RNE = RNG.nextInt(0,4);

        TileEntityMetalliumBeacon ent = (TileEntityMetalliumBeacon) level.m_7702_(blockPos);
        friend.m_7678_(blockPos.m_123341_() + 0.5D, (double)blockPos.m_123342_() + rr, blockPos.m_123343_() + 0.5D, 0.0F, 0.0F);
        Item customa = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(Spawns[RNE]));
        friend.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(customa));
        // A bow wielder gets a ranged goal at priority 4.
        if(friend.m_21205_().m_150930_(ModMitems.METALLIUM_BOW.get())){
            friend.f_21345_.m_25352_(4, new MiRangedGoal(friend, 0.5D, 10, 35.0F));
        }
        if(friend.m_21205_().m_150930_(ModMitems.METALLIUM_GREAT_SPEAR.get())){
            friend.m_8061_(EquipmentSlot.OFFHAND, Items.f_42740_.m_7968_());
        }
        if(friend.m_21205_().m_150930_(ModMitems.METALLIUM_GREAT_AXE.get())){
            friend.m_7292_( new MobEffectInstance(MobEffects.f_19597_, 100000, 0, false, false));
        }
        friend.chosenCandidate(0.0D);
        friend.ObjectiveTarget = blockPos.m_7494_();
        friend.tame(owner);
        friend.f_21345_.m_25352_(4, new MBeaconGoal(friend));
        friend.setPatrolling(false);
        friend.m_217045_();
        // The MBeacon position and the empty loot table are written into the entity's serialized
        // tag and read back, so they take effect through its own load logic; ObjectiveTarget must
        // be set before this step.
        CompoundTag mTag = friend.serializeNBT();
        mTag.m_128356_("MBeacon", friend.ObjectiveTarget.m_121878_());
        mTag.m_128359_("DeathLootTable", "minecraft:empty");
        friend.deserializeNBT(mTag);

        friend.m_5496_(ModSounds.MI_REINFORCE.get(), 1.0F, 1.0F);
        friend.Objective = "MBeacon";
        friend.m_6518_((ServerLevel) level, level.m_6436_(blockPos), MobSpawnType.SPAWNER, null, friend.getPersistentData());
        friend.m_21373_();
        // The MI is added to the level only after setup, then returned for serverTick to track in
        // StoredMobs.
        level.m_7967_(friend);
        return friend;
    }
    @Override
    public void m_142466_(CompoundTag nb) {
        owner = nb.m_128342_("owner");
        StoredIds.clear();
        // Reads Stored0, Stored1 and onward and stops at the first missing index, so the saved ids
        // must be numbered without gaps.
        for (int i = 0; nb.m_128403_("Stored" + i); i++) StoredIds.add(nb.m_128342_("Stored" + i));
        super.m_142466_(nb);
    }
    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128362_("owner", owner);
        // Both lists go out as one numbered run; for example, 1 id and 2 live MI become Stored0 to
        // Stored2, and all three reload into StoredIds.
        List<UUID> ids = new ArrayList<>(StoredIds);
        StoredMobs.forEach(mi -> ids.add(mi.m_20148_()));
        for (int i = 0; i < ids.size(); i++) pTag.m_128362_("Stored" + i, ids.get(i));
    }
    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
