/*
 * Runs a wave-based trial: activating the altar spawns waves of Mi and vehicles around it, and
 * clearing them while a player stands close pays out a reward. Activate sets the block's ACT
 * state, applies a short effect to nearby living entities, plays music and calls WaveSpawn.
 * WaveSpawn uses AddTypes to widen the unit tables by Multi, creates units with summonMi and
 * equips them through EquipMi and CustomGoals from phase-dependent loadout tables. serverTick ends
 * the trial through PrepareReward once no untamed living Mi remain in range and a player is near,
 * and it counts Recharge down while the altar is inactive. Multi rises by one per wave up to 15
 * and scales wave size, unit types and reward count.
 */
package net.Dordalor.recruitextramod.block;

import com.mialliance.ModSounds;

import entities.EntityGoob;
import entities.EntityIncinerator;
import entities.EntityMi;
import entities.EntityPatrollus;
import entities.ModEntities;

import item.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.entity.goals.ConsumableGoal;
import net.Dordalor.recruitextramod.entity.goals.CrossbowGoal;
import net.Dordalor.recruitextramod.entity.goals.PriestGoal;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.ArrayUtils;

public class TileEntityTrialAltar extends BlockEntity {
    /**
     * Difficulty level: starts at 1, rises by one per wave to at most 15, is raised to 3 on
     * activation from phase 2, and is saved to the tag.
     */
    public float Multi = 1;
    public float TempMulti = 0;

    /**
     * Cooldown in ticks, set to 500 on activation and only counted down while inactive; it is not
     * written to the tag, so it is 0 after a reload.
     */
    private int Recharge = 0;
    private boolean Active;
    /**
     * Base wave size; each wave multiplies it by Multi and caps it at maxSummon, and the new value
     * is first used on the next activation because the current Amount is already passed in.
     */
    private int summoning = 5;
    private int maxSummon = 35;
    public List<BlockPos> romos = new ArrayList<>();
    public BlockPos entros = null;

    /**
     * Rows are {main hand item id, off hand item id, optional weapon mode}; "minecraft:air" leaves
     * that hand empty, and a third entry is copied to the Mi's Weapon in EquipMi.
     */
    public String[][] BasicLoadout = {
            {"mialliance:mistrum_spear", "minecraft:shield"},
            {"minecraft:bow", "mialliance:mistrum_fruit"},
            {"mialliance:mistrum_sword", "mialliance:mistrum_bulb"},

            {"mialliance:mistrum_sword", "mialliance:mistrum_rations"},
            {"minecraft:crossbow", "minecraft:air"},
            {"mialliance:mistrum_axe", "minecraft:air"},
    };
    public String[][] BasicLoadoutP2 = {
            {"mialliance:miridium_spear", "minecraft:shield"},
            {"minecraft:bow", "mialliance:mitopium_orb"},
            {"mialliance:miridium_sword", "mialliance:mistrum_bulb"},
            {"mialliance:miridium_sword", "mialliance:mistrum_rations"},
            {"minecraft:crossbow", "mialliance:mistrum_fruit"},
            {"mialliance:mistrum_axe", "mialliance:mistrum_fruit"},


    };

    public String[][] CalvaryLoadout = {
            {"mialliance:mitopium_gem", "minecraft:air"},
            {"mialliance:mistrum_sword", "mialliance:mitopium_reed"},
            {"mialliance:mistrum_spear", "mialliance:mistrum_rations","Rider"},
            {"mialliance:mistrum_sword", "mialliance:mistrum_bulb","Rider"},
            {"minecraft:bow", "mialliance:mistrum_fruit","RiderBow"}
    };
    public String[][] CalvaryLoadoutP2 = {
            {"mialliance:mitopium_gem", "minecraft:air"},
            {"mialliance:miridium_sword", "mialliance:mitopium_reed"},
            {"mialliance:miridium_spear", "mialliance:mistrum_rations","Rider"},
            {"mialliance:miridium_sword", "mialliance:mistrum_bulb","Rider"},
            {"minecraft:bow", "mialliance:mistrum_fruit","RiderBow"}
    };

    public String[][] ArcheryLoadout = {
            {"minecraft:bow", "mialliance:mistrum_fruit"},
            {"minecraft:bow", "mialliance:mistrum_bulb"},
            {"minecraft:crossbow", "mialliance:mistrum_bulb"},
            {"minecraft:crossbow", "minecraft:shield"},
    };

    public String[][] ArcheryLoadoutP2 = {
            {"minecraft:bow", "mialliance:mistrum_fruit"},
            {"mialliance:miridium_pistol", "mialliance:miridium_pistol"},
            {"mialliance:miridium_sword", "mialliance:miridium_pistol"},
            {"minecraft:crossbow", "mialliance:mistrum_bulb"},
            {"minecraft:crossbow", "minecraft:shield"},
            {"mialliance:infermium_flamethrower", "mialliance:mitopium_reed"},
    };


    public String[][] InfantryLoadout = {
            {"mialliance:mistrum_spear", "minecraft:shield"},
            {"mialliance:mistrum_spear", "minecraft:shield"},
            {"mialliance:mistrum_sword", "mialliance:mitopium_reed"},
            {"mialliance:mistrum_spear", "mialliance:mistrum_rations","Rider"}
    };

    public String[][] InfantryLoadoutP2= {
            {"mialliance:miridium_spear", "minecraft:shield"},
            {"mialliance:miridium_spear", "minecraft:shield"},
            {"mialliance:miridium_sword", "mialliance:mitopium_reed"},
            {"mialliance:miridium_spear", "mialliance:mistrum_rations","Rider"},
            {"mialliance:miridium_axe", "minecraft:air"}
    };


    /**
     * Reward item ids, one list per phase; GiveReward draws one entry at random.
     */
    public String[] Rewards = {
            "minecraft:iron_ingot",
            "mialliance:forgotten_shard"
    };

    public String[] RewardP2 = {
            "minecraft:iron_ingot",
            "mialliance:forgotten_shard",
            "mialliance:metallium_ingot",
            "mialliance:mirid_scrap"
    };

    public String[] RewardP3 = {
            "minecraft:iron_block",
            "mialliance:miridium_scrap",
            "mialliance:forgotten_metal",
            "mialliance:metallium_block"
    };

    /**
     * Each patrol leader picks one of these role tables for its phase, and it and the following
     * units draw their loadout rows from it.
     */
    public String[][][] Phase1Loadouts = {BasicLoadout,CalvaryLoadout,ArcheryLoadout,InfantryLoadout};
    public String[][][] Phase2Loadouts = {BasicLoadoutP2,CalvaryLoadoutP2,ArcheryLoadoutP2,InfantryLoadoutP2};

    /**
     * Unit types for the coming wave: Activate adds a base Mi and AddTypes adds more, and
     * WaveSpawn empties the array afterwards so entries do not pile up across waves.
     */
    public EntityType[] Mi ={
            ModEntities.MI.get()
    };
    public  EntityType[] Vehicles = {};

    public TileEntityTrialAltar(BlockPos pos, BlockState blockState) {
        super(ModBlockEntites.TRIAL_ALTAR.get(), pos, blockState);

    }

    /**
     * Saves Multi and Active only; Recharge, summoning and the type tables are rebuilt or reset
     * instead.
     */
    @Override
    public void m_183515_(CompoundTag nb){
        nb.m_128350_("Multi",Multi);
        nb.m_128379_("Active",Active);
        super.m_183515_(nb);
    }
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);

    }
    /**
     * Clients get the same data the altar saves, so they see Multi and Active.
     */
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }


    @Override
    public void m_142466_(CompoundTag nb){
        Multi =  nb.m_128457_("Multi");
        Active =nb.m_128471_("Active");
        super.m_142466_(nb);
    }

    public void SubtractRecharge(int recharge){
        Recharge -=recharge;
    }

    public int GetRecharge(){
        return Recharge;
    }

    public boolean GetActive(){
        return Active;
    }


   /**
    * While inactive, Recharge drops by one per tick, and once it is below zero the ACT property is
    * set to false again every tick. After a reward Recharge counts down from 500, so ACT turns
    * false 501 ticks later and Activate accepts again after 500. An active trial ends only when no
    * untamed living Mi are in range and a player is within 6 blocks.
    */
   public static void serverTick(Level lev, BlockPos pos,BlockState Bstate,TileEntityTrialAltar dis){
       if(!dis.GetActive()) {
           dis.SubtractRecharge(1);
       }
       if(dis.GetRecharge() <0){
           lev.m_7731_(pos, lev.m_8055_(pos).m_61124_(BlockTrialAltar.ACT, Boolean.valueOf(false)), 3);
       }
       if(dis.GetActive() && dis.nearbyMi().isEmpty() && dis.playerHere() ){
           dis.PrepareReward();
       }
    }
    /**
     * Appends types by Multi band: Goob and Tonk strictly between 3 and 8; Incinerator, Billoo
     * and, from phase 2, Carrymi above 8; Commando above 6; Warptrooper above 14 from phase 3. At
     * Multi 7 the wave gains Goob, Tonk and Commando; at exactly 8 only Commando is added.
     */
    public void AddTypes(){
        if(Multi > 3 && Multi < 8){
            Mi = ArrayUtils.add(Mi,ModEntities.GOOB.get());
            Vehicles = ArrayUtils.add(Vehicles, ModEntities.TONK.get());
        }
        if(Multi > 8) {
            Mi =  ArrayUtils.add(Mi,ModEntities.INCINERATOR.get());
            Vehicles = ArrayUtils.add(Vehicles, ModEntities.BILLOO.get());
            if(RecruitExtraMod.IsPhase >=2) {
                Vehicles = ArrayUtils.add(Vehicles, ModEntities.CARRYMI.get());
            }
        }

        if(Multi > 6){
            Mi =  ArrayUtils.add(Mi,ModEntities.COMMANDO.get());
        }
        if(Multi > 14 && RecruitExtraMod.IsPhase >= 3 ) {
            Mi = ArrayUtils.add(Mi, ModEntities.WARPTROOPER.get());
        }

    }

    /**
     * Spawns Amount units and then Amount / 5 vehicles at one random offset, and finally clears
     * both type tables and raises Multi.
     */
    public void WaveSpawn(int Amount) {
        int MtilO = 15;
        // Starting from 5: Multi 1 keeps 5, Multi 2 gives 10, Multi 3 gives 30, and Multi 4 gives
        // 120, capped to 35.
        summoning = Math.round(summoning *Multi);
        if(summoning > maxSummon){summoning = maxSummon;}
        Random rng = new Random();
        // One offset per wave, from -35 to 34 on each axis, so the whole wave, vehicles included,
        // appears in the same column.
        int X = rng.nextInt(-35, 35);
        int Z = rng.nextInt(-35, 35);
        AddTypes();

        String[][] ChosenLoadout = {};
        for (int i = 0; i < Amount; i++) {
            // MtilO starts at 15, so unit 0 reaches 16 and becomes leader, which fills
            // ChosenLoadout before any EquipMi. After the reset, units 15, 30 and so on become
            // leaders.
            MtilO = MtilO + 1;
            EntityMi Mi = summonMi(rng.nextInt(0, this.Mi.length), X, Z, this.Mi);
            if (RecruitExtraMod.IsPhase > 1) {
                Mi.equipMiridium();
            }
            if(MtilO >= 15){
                MtilO = 0;
                Mi.setPatrolLeader(true);
                Mi.MissionType = "Hunt";
                Mi.Ammo = 0;
                Mi.ObjectiveTarget = f_58858_;
                Mi.InitPatrolLeader();
                if(RecruitExtraMod.IsPhase <=1){
                    ChosenLoadout = Phase1Loadouts[rng.nextInt(Phase1Loadouts.length)];
                } else {
                    ChosenLoadout = Phase2Loadouts[rng.nextInt(Phase2Loadouts.length)];
                    // From phase 2, leaders get a Technique from 1 to 3.
                    Mi.Technique = rng.nextInt(1,4);
                }
            }

            // Reads as (not Goob and not Incinerator) or phase above 2, so Goob and Incinerator
            // units get a loadout only from phase 3.
            if(!(Mi instanceof EntityGoob) && !(Mi instanceof EntityIncinerator) || RecruitExtraMod.IsPhase > 2) {
                EquipMi(Mi,ChosenLoadout);
            }
            f_58857_.m_7967_(Mi);
        }
        Mi = new EntityType[]{};
        RecruitExtraMod.LOGGER.info(Arrays.toString(Vehicles));
        if(!ArrayUtils.isEmpty(Vehicles)) {
            // One vehicle per five units, rounded down: Amount 12 gives 2, and fewer than 5 gives
            // none.
            for (int i = 0; i < Amount / 5; i++) {
                EntityPatrollus Mi = summonMi(rng.nextInt(0, Vehicles.length), X, Z, Vehicles);
                if (RecruitExtraMod.IsPhase > 1) {
                    Mi.equipMiridium();
                }
                // Vehicles get power level 3 and a patrol spawn finalisation, which the foot units
                // do not receive here.
                Mi.PowerLevel = 3;
                Mi.m_6518_((ServerLevel) f_58857_, f_58857_.m_6436_(f_58858_), MobSpawnType.PATROL, (SpawnGroupData) null, (CompoundTag) null);
                f_58857_.m_7967_(Mi);

            }
        }
        Vehicles = new EntityType[]{};
        // Multi stops at 15: 14 becomes 15, and 15 stays.
        if(Multi < 15) {
            Multi = Multi +1;
        }
    }

    /**
     * Picks one row of the given role table at random and resolves its two item ids through the
     * item registry.
     */
    public void EquipMi(EntityMi mi,String[][] List) {
            Random rng = new Random();
        int select = rng.nextInt(List.length);
        Item ItemA = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(
                List[select][0]));
        Item ItemB = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(List[select][1]));
        // A third entry sets the weapon mode, and equipSelf runs before the loadout items are
        // placed in the hands.
        if(List[select].length > 2) {
            mi.Weapon = List[select][2];
            mi.equipSelf();
        }
            mi.setCosmeticSlot(EquipmentSlot.MAINHAND, new ItemStack(ItemA));
            mi.setCosmeticSlot(EquipmentSlot.OFFHAND, new ItemStack(ItemB));
            // CustomGoals reads the held items, so it runs after both slots are set.
            CustomGoals(mi);
    }
    
    /**
     * Starts a trial only when none is running and the cooldown has reached 0 or below.
     */
    protected void Activate(Player guyneat,Boolean elite){
        if(!Active && Recharge <= 0) {
            f_58857_.m_7731_(this.m_58899_(), f_58857_.m_8055_(m_58899_()).m_61124_(BlockTrialAltar.ACT, Boolean.valueOf(true)), 3);
            Iterator<LivingEntity> iterator = this.nearbyPlayersAndFriendlies().iterator();
            while (iterator.hasNext()) {
                LivingEntity pl = iterator.next();
                // A 30-tick effect at amplifier 0, ambient and without particles, for each entity
                // the friendly query returns.
                pl.m_7292_((new MobEffectInstance(MobEffects.f_19610_, 30, 0, true, false)));
            }
            if (RecruitExtraMod.IsPhase >= 2 &&Multi < 3
            ) {
                Multi = 3;
            }
            int x = this.f_58858_.m_123341_();
            int y = this.f_58858_.m_123342_();
            int z = this.f_58858_.m_123343_();
            Active = true;
            Recharge = 500;
            // Below Multi 6 the threat music plays, otherwise the elite encounter sound, at volume
            // 4.
            if (Multi < 6) {
                f_58857_.m_6263_(null, x, y, z, ModSounds.MUSIC_THREAT.get(), SoundSource.BLOCKS, 4F, 1);
            }else{
                f_58857_.m_6263_(null, x, y, z, net.Dordalor.recruitextramod.sound.ModSounds.ELITE_ENCOUNTER.get(), SoundSource.BLOCKS, 4F, 1);
            }
            Mi = ArrayUtils.add(Mi,ModEntities.MI.get());
            // TempMulti is a third of Multi, for example 2 at Multi 6.
            TempMulti = Multi / 3f;

            WaveSpawn(summoning);
        }

    }

    /**
     * Phases 1 to 3 draw from their own list; any other phase value yields an iron ingot.
     */
    public String GiveReward(){
            Random rng = new Random();
            if(RecruitExtraMod.IsPhase == 1){
                return  Rewards[rng.nextInt(0,Rewards.length)] ;
            }
        if(RecruitExtraMod.IsPhase == 2){
            return  RewardP2[rng.nextInt(0,RewardP2.length)] ;
        }
        if(RecruitExtraMod.IsPhase == 3){
            return  RewardP3[rng.nextInt(0,RewardP3.length)] ;
        }
                return  "minecraft:iron_ingot";
    }

    /**
     * Adds goals by held item: a crossbow in the main hand gets CrossbowGoal at priority 3, and a
     * cross in the main hand gets PriestGoal at priority 3.
     */
    public void CustomGoals(EntityMi m){
        Item i = m.m_21205_().m_41720_();
        if(i instanceof CrossbowItem){
            m.f_21345_.m_25352_(3,  new CrossbowGoal<EntityMi>(m, 0.5,150.0f));
        }
        // Any of these five consumables in the off hand adds ConsumableGoal at priority 5.
        if(Objects.equals(m.m_21206_().m_41720_(), ModItems.MISTRUM_RATIONS.get())
                || Objects.equals(m.m_21206_().m_41720_(), ModItems.MISTRUM_BULB.get())
                || Objects.equals(m.m_21206_().m_41720_(), ModItems.MISTRUM_FRUIT.get())
                || Objects.equals(m.m_21206_().m_41720_(), ModItems.MITOPIUM_REED.get())
                || Objects.equals(m.m_21206_().m_41720_(), ModItems.MITOPIUM_ORB.get())){
            m.f_21345_.m_25352_(5,  new ConsumableGoal<EntityMi>(m));
        }
            if( Objects.equals(m.m_21205_().m_41720_(), ModMitems.MI_CROSS.get())){
                m.f_21345_.m_25352_(3,new PriestGoal<EntityMi>(m, 100, 50.0D, 150, 150.0D));
            }
    }


    /**
     * Ends the trial and drops round(3 * Multi) of one reward item one block above the altar;
     * Multi has already been raised by WaveSpawn, so a first wave started at Multi 1 pays 6.
     */
    public void PrepareReward(){
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        f_58857_.m_6263_(null, x, y, z, ModSounds.MUSIC_ENCOUNTER.get(), SoundSource.BLOCKS, 4F, 1);
            Item Iteme = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(GiveReward()));
            Active = false;
            ItemStack ouritem = new ItemStack(Iteme);
            ouritem.m_41764_(Math.round(3*Multi));

            f_58857_.m_7967_(new ItemEntity(f_58857_, this.f_58858_.m_123341_(), this.f_58858_.m_123342_() + 1, this.f_58858_.m_123343_(),ouritem));

        }

    /**
     * Creates an entity of Table[meh] without adding it to the level, then places it at the altar
     * offset by X and Z; callers add it to the level themselves.
     */
    public EntityMi summonMi(int meh,int X, int Z,EntityType[]Table){
        EntityType Epilogue = Table[meh];
        EntityMi Mi =(EntityMi) Epilogue.m_20615_(f_58857_);
        Mi.m_6034_(X, f_58858_.m_123342_(), Z);
        // Move up (at most 4 blocks) past solid blocks at the offset column
        int rr = 1;
        while (rr < 5 && f_58857_.m_8055_(f_58858_.m_7918_(X,0,Z).m_6630_(rr)).m_60767_().m_76337_()) {
            ++rr;
        }
        // The unit stands rr blocks above the altar: solid blocks at +1 and +2 give +3, and four
        // solid blocks give +5.
        Mi.m_6034_(f_58858_.m_123341_() + X, f_58858_.m_123342_() + rr, f_58858_.m_123343_() + Z);
        return Mi;
    }

    // Untamed, living Mi within range of the altar
    public List<EntityMi> nearbyMi() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82377_(50.0D, 12.0D, 50.0D);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // Removal happens on this second list, so iterating the first one is never disturbed.
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        Iterator<EntityMi> iterator = list.iterator();

        while (iterator.hasNext()) {
            EntityMi mi = iterator.next();
            if (mi.isTame() || mi.m_21224_()) {
                list2.remove(mi);
            }
        }


        return list2;
    }

    /**
     * Returns every living entity in a box grown by 64 on x and z and 32 on y, with the tame Mi in
     * that box appended.
     */
    public List<LivingEntity> nearbyPlayersAndFriendlies() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82377_(64.0D, 32.0D, 64.0D);
        List<LivingEntity> list = this.f_58857_.m_45976_(LivingEntity.class, axisalignedbb);
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        Iterator<EntityMi> iterator = list2.iterator();

        while (iterator.hasNext()) {
            EntityMi mi = iterator.next();
            if (mi.isTame()) {
                list.add(mi);
            }
        }


        return list;
    }

    /**
     * True when any player is in the box grown by 6 in every direction, a 13-block cube around the
     * altar.
     */
    public boolean playerHere() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82400_(6.0D);
        List<Player> list = this.f_58857_.m_45976_(Player.class, axisalignedbb);

        return !list.isEmpty();
    }

    @Override
    public Packet m_58483_() {
        // Will get tag from #getUpdateTag
        return this.getUpdatePacket();
    }



}
