/*
 * Drives the metallium beacon, the trial altar and the block item tooltips in a fresh ServerLevel
 * per test, with blocks at CoreBlocksTest.POS and spawned Mi read through CoreBlocksTest.mis. The
 * helpers call the block's use method directly with a hit on the top face, place the beacon and
 * hand its owner to the block, and read the level's recorded sounds and item entities.
 * RecruitExtraMod.IsPhase is shared static state: the last test changes it, and restore sets it
 * back to 1 after every test so the other tests run in phase 1.
 */
package net.Dordalor.recruitextramod.block;

import static net.Dordalor.recruitextramod.block.CoreBlocksTest.POS;
import static net.Dordalor.recruitextramod.block.CoreBlocksTest.mis;
import static net.Dordalor.recruitextramod.block.CoreBlocksTest.types;
import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.ModSounds;

import entities.EntityMi;
import entities.ModEntities;

import item.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.entity.goals.MBeaconGoal;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AltarAndBeaconsTest {
    ServerLevel level;

    @BeforeEach
    void start() {
        level = Worlds.level();
    }

    @AfterEach
    void restore() {
        RecruitExtraMod.IsPhase = 1;
    }

    InteractionResult use(Player player, Item held) {
        // With held null, the stack already in the main hand is set again, so a stack the test
        // prepared is the one used and its count can be checked afterwards.
        player.m_21008_(InteractionHand.MAIN_HAND, held == null ? player.m_21205_() : new ItemStack(held));
        return level.m_8055_(POS).m_60734_().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, POS, false));
    }

    TileEntityMetalliumBeacon placeBeacon(Player owner) {
        Block block = ModBlocks.METALLIUM_BEACON.get();
        level.m_7731_(POS, block.m_49966_(), 3);
        // This call passes the player in, and the first beacon test checks that the player's UUID
        // ends up in beacon.owner.
        block.m_6402_(level, POS, level.m_8055_(POS), owner, new ItemStack(block));
        return (TileEntityMetalliumBeacon) level.m_7702_(POS);
    }

    boolean lit() {
        return level.m_8055_(POS).m_61143_(BlockMetalliumBeacon.LIT);
    }

    SoundEvent lastSound() {
        // Throws IndexOutOfBoundsException if nothing has played yet.
        return level.sounds.get(level.sounds.size() - 1).sound();
    }

    List<ItemEntity> drops() {
        return level.entityList.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
    }

    @Test
    void metalliumBeaconSendsATamedReinforcementWhenItsOwnerIsHurt() {
        Player owner = Worlds.player(level, 5, 64, 0);
        TileEntityMetalliumBeacon beacon = placeBeacon(owner);
        assertEquals(owner.m_20148_(), beacon.owner);
        // One tick with an unhurt owner lights the beacon but spawns nothing.
        Worlds.tick(level, 1);
        assertTrue(lit());
        assertTrue(mis(level).isEmpty());
        // One point of damage to the owner, then one tick: exactly one tamed Mi appears, armed
        // from Spawns and tied to the beacon by its objective, its NBT and a priority 4
        // MBeaconGoal.
        owner.m_6469_(DamageSource.f_19318_, 1);
        Worlds.tick(level, 1);
        assertEquals(1, mis(level).size());
        EntityMi friend = mis(level).get(0);
        assertEquals(owner.m_20148_(), friend.getOwnerUUID());
        assertTrue(Arrays.asList(beacon.Spawns).contains(ForgeRegistries.ITEMS.getKey(friend.m_21205_().m_41720_()).toString()));
        assertEquals("MBeacon", friend.Objective);
        assertEquals(POS.m_7494_().m_121878_(), friend.serializeNBT().m_128454_("MBeacon"));
        assertTrue(friend.f_21345_.m_148105_().stream().anyMatch(g -> g.m_26012_() == 4 && g.m_26015_() instanceof MBeaconGoal));
        assertEquals(List.of(0.5, 65.0, 0.5), List.of(friend.m_20185_(), friend.m_20186_(), friend.m_20189_()));
        assertTrue(level.sounds.stream().anyMatch(r -> r.sound() == ModSounds.MI_REINFORCE.get()));
        assertEquals(List.of(friend), beacon.StoredMobs);
        // Count is the cooldown set on spawning, somewhere from 200 up to but not including 600;
        // while it runs, the beacon goes dark after the next tick.
        assertTrue(beacon.Count >= 200 && beacon.Count < 600);
        Worlds.tick(level, 1);
        assertFalse(lit());
    }

    @Test
    void metalliumBeaconAnswersOnlyItsOwnersSideAndStaysDarkAtItsCap() {
        Player owner = Worlds.player(level, 30, 64, 0);
        TileEntityMetalliumBeacon beacon = placeBeacon(owner);
        Player stranger = Worlds.player(level, 3, 64, 0);
        EntityMi wild = Worlds.spawn(level, "mialliance:mi", 2, 64, 2);
        // The stranger and the untamed Mi are both hurt near the beacon while the owner stands 30
        // blocks away; the beacon ignores both, so the wild Mi stays the only one.
        stranger.m_6469_(DamageSource.f_19318_, 1);
        wild.m_6469_(DamageSource.f_19318_, 1);
        Worlds.tick(level, 1);
        assertEquals(List.of(wild), mis(level));
        EntityMi ally = Worlds.spawn(level, "mialliance:mi", 2, 64, -2);
        ally.tame(owner);
        // With MaxMi 0, a hurt ally of the owner spawns nothing and the beacon stays dark; raising
        // MaxMi to 4 lets the next tick spawn a third Mi for the owner without anyone being hurt
        // again.
        beacon.MaxMi = 0;
        ally.m_6469_(DamageSource.f_19318_, 1);
        Worlds.tick(level, 1);
        assertFalse(lit());
        assertEquals(2, mis(level).size());
        beacon.MaxMi = 4;
        Worlds.tick(level, 1);
        assertTrue(lit());
        assertEquals(3, mis(level).size());
        assertEquals(owner.m_20148_(), beacon.StoredMobs.get(0).getOwnerUUID());
    }

    @Test
    void metalliumBeaconCountsItsAlliesThroughUnloadsAndReloads() {
        Player owner = Worlds.player(level, 5, 64, 0);
        TileEntityMetalliumBeacon beacon = placeBeacon(owner);
        // Count is zeroed and owner.f_20916_ set to 10 before each of five ticks, yet only four Mi
        // appear: the fifth round finds every slot taken.
        for (int i = 0; i < 5; i++) {
            beacon.Count = 0;
            owner.f_20916_ = 10;
            Worlds.tick(level, 1);
        }
        List<EntityMi> allies = mis(level);
        assertEquals(4, allies.size());
        List<CompoundTag> saved = allies.stream().map(EntityMi::serializeNBT).toList();
        // Their chunk unloads: they keep the beacon's four slots.
        allies.forEach(mi -> mi.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK));
        // With the allies unloaded rather than dead, a fresh trigger still spawns none.
        beacon.Count = 0;
        owner.f_20916_ = 10;
        Worlds.tick(level, 1);
        assertTrue(mis(level).isEmpty());
        // The world is saved and loaded again: the beacon from its data, later the allies from theirs.
        CompoundTag data = beacon.m_187482_();
        level.m_7471_(POS, false);
        level.m_7731_(POS, ModBlocks.METALLIUM_BEACON.get().m_49966_(), 3);
        beacon = (TileEntityMetalliumBeacon) level.m_7702_(POS);
        // The new beacon gets only the saved data and still spawns nothing, so its slot record
        // lives in that data.
        beacon.m_142466_(data);
        owner.f_20916_ = 10;
        Worlds.tick(level, 1);
        assertTrue(mis(level).isEmpty());
        for (CompoundTag tag : saved) {
            EntityMi back = (EntityMi) ModEntities.MI.get().m_20615_(level);
            back.deserializeNBT(tag);
            level.m_7967_(back);
        }
        Worlds.tick(level, 1);
        // Once the saved allies are back in the level, the beacon's StoredMobs holds exactly them
        // again.
        assertEquals(Set.copyOf(mis(level)), Set.copyOf(beacon.StoredMobs));
        // One dies: its slot is free again, and only that one is replaced.
        mis(level).get(0).m_6074_();
        owner.f_20916_ = 10;
        Worlds.tick(level, 1);
        // Four alive and four stored: the dead one's slot was refilled by one new Mi.
        assertEquals(4, mis(level).stream().filter(EntityMi::m_6084_).count());
        assertEquals(4, beacon.StoredMobs.size());
    }

    @Test
    void onlyTheOwnersWrenchPicksUpTheMetalliumBeacon() {
        Player owner = Worlds.player(level, 2, 64, 0);
        Player stranger = Worlds.player(level, 0, 64, 2);
        placeBeacon(owner);
        // A stranger's wrench and the owner's memory both PASS and leave the block in place with
        // no drop; only the owner's wrench removes it and drops the beacon's item.
        assertEquals(InteractionResult.PASS, use(stranger, ModItems.METALLIUM_WRENCH.get()));
        assertEquals(InteractionResult.PASS, use(owner, ModItems.MEMORY.get()));
        assertEquals(ModBlocks.METALLIUM_BEACON.get(), level.m_8055_(POS).m_60734_());
        assertTrue(drops().isEmpty());
        assertEquals(InteractionResult.SUCCESS, use(owner, ModItems.METALLIUM_WRENCH.get()));
        assertTrue(level.m_8055_(POS).m_60713_(Blocks.f_50016_));
        assertEquals(ModBlocks.METALLIUM_BEACON.get().m_5456_(), drops().get(0).m_32055_().m_41720_());
    }

    @Test
    void trialAltarRunsAWaveFromAMemoryAndPaysTheRewardWhenCleared() {
        Player player = Worlds.player(level, 2, 64, 0);
        level.m_7731_(POS, ModBlocks.TRIAL_ALTAR.get().m_49966_(), 3);
        TileEntityTrialAltar altar = (TileEntityTrialAltar) level.m_7702_(POS);
        ItemStack memory = new ItemStack(ModItems.MEMORY.get(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, memory);
        // Using the altar with three memories consumes one, sets ACT, gives the player an effect,
        // plays MUSIC_THREAT and spawns a wave of five Mi, with Multi going to 2.
        assertEquals(InteractionResult.SUCCESS, use(player, null));
        assertEquals(2, memory.m_41613_());
        assertTrue(level.m_8055_(POS).m_61143_(BlockTrialAltar.ACT));
        assertTrue(player.m_21023_(MobEffects.f_19610_));
        assertEquals(ModSounds.MUSIC_THREAT.get(), lastSound());
        List<EntityMi> wave = mis(level);
        assertEquals(5, wave.size());
        assertEquals(2f, altar.Multi);
        EntityMi leader = wave.get(0);
        assertTrue(leader.isPatrolLeader());
        assertEquals("Hunt", leader.MissionType);
        assertEquals(POS, leader.ObjectiveTarget);
        Set<String> mains = Set.copyOf(Arrays.stream(altar.Phase1Loadouts).flatMap(Arrays::stream).map(r -> r[0]).toList());
        for (EntityMi mi : wave) {
            assertTrue(mains.contains(ForgeRegistries.ITEMS.getKey(mi.m_21205_().m_41720_()).toString()));
            // Every wave member spawns at the leader's x and z at height 65, and the leader lies
            // within 35 blocks of zero on both x and z.
            assertEquals(List.of(leader.m_20185_(), 65.0, leader.m_20189_()), List.of(mi.m_20185_(), mi.m_20186_(), mi.m_20189_()));
        }
        assertTrue(Math.abs(leader.m_20185_()) <= 35 && Math.abs(leader.m_20189_()) <= 35);
        CompoundTag saved = altar.m_187482_();
        TileEntityTrialAltar loaded = (TileEntityTrialAltar) ((BlockTrialAltar) ModBlocks.TRIAL_ALTAR.get()).m_142194_(POS, level.m_8055_(POS));
        // A fresh altar loaded from the saved tag keeps Multi and the active flag.
        loaded.m_142466_(saved);
        assertEquals(2f, loaded.Multi);
        assertTrue(loaded.GetActive());
        // Using an active altar again takes no memory and adds no Mi.
        use(player, null);
        assertEquals(2, memory.m_41613_());
        assertEquals(5, mis(level).size());
        Worlds.tick(level, 5);
        assertTrue(drops().isEmpty());
        wave.forEach(EntityMi::m_6074_);
        Worlds.tick(level, 1);
        // The reward waits until every wave member is dead, then drops once at 0, 65, 0: six
        // items, three times Multi 2, which matches 24 at Multi 8 and 12 at Multi 4 in the other
        // tests.
        assertEquals(1, drops().size());
        ItemStack reward = drops().get(0).m_32055_();
        assertEquals(6, reward.m_41613_());
        assertTrue(Arrays.asList(altar.Rewards).contains(ForgeRegistries.ITEMS.getKey(reward.m_41720_()).toString()));
        assertEquals(List.of(0.0, 65.0, 0.0), List.of(drops().get(0).m_20185_(), drops().get(0).m_20186_(), drops().get(0).m_20189_()));
        assertEquals(ModSounds.MUSIC_ENCOUNTER.get(), lastSound());
        assertFalse(altar.GetActive());
        // ACT stays on for the first 500 ticks after clearing and is off on the next tick; after
        // that, a use takes another memory and Multi goes to 3.
        Worlds.tick(level, 500);
        assertEquals(1, drops().size());
        assertTrue(level.m_8055_(POS).m_61143_(BlockTrialAltar.ACT));
        Worlds.tick(level, 1);
        assertFalse(level.m_8055_(POS).m_61143_(BlockTrialAltar.ACT));
        use(player, null);
        assertEquals(1, memory.m_41613_());
        assertEquals(3f, altar.Multi);
    }

    @Test
    void trialAltarNeedsAMemoryAndANearPlayerAndGrowsWithMulti() {
        Player player = Worlds.player(level, 2, 64, 0);
        level.m_7731_(POS, ModBlocks.TRIAL_ALTAR.get().m_49966_(), 3);
        TileEntityTrialAltar altar = (TileEntityTrialAltar) level.m_7702_(POS);
        // A fruit instead of a memory does not start the altar.
        use(player, ModItems.MISTRUM_FRUIT.get());
        assertFalse(altar.GetActive());
        assertTrue(mis(level).isEmpty());
        CompoundTag tag = new CompoundTag();
        // Loading Multi 7 picks the elite set: ELITE_ENCOUNTER plays, six Mi spawn from four types
        // with a TONK last, and Multi becomes 8.
        tag.m_128350_("Multi", 7);
        altar.m_142466_(tag);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MEMORY.get()));
        use(player, null);
        assertEquals(net.Dordalor.recruitextramod.sound.ModSounds.ELITE_ENCOUNTER.get(), lastSound());
        assertEquals(6, mis(level).size());
        assertTrue(Set.of(ModEntities.MI.get(), ModEntities.GOOB.get(), ModEntities.COMMANDO.get(), ModEntities.TONK.get())
                .containsAll(types(mis(level))));
        assertEquals(ModEntities.TONK.get(), mis(level).get(5).m_6095_());
        assertEquals(8f, altar.Multi);
        // With the player 20 blocks away, the cleared wave pays nothing for three ticks; back at 2
        // blocks, the next tick pays 24 items.
        player.m_6034_(20, 64, 0);
        mis(level).forEach(EntityMi::m_6074_);
        Worlds.tick(level, 3);
        assertTrue(drops().isEmpty());
        player.m_6034_(2, 64, 0);
        Worlds.tick(level, 1);
        assertEquals(24, drops().get(0).m_32055_().m_41613_());
        // 501 ticks outlast the ACT period seen in the first altar test, so Multi 9 can start a
        // wave whose types swap in INCINERATOR and BILLOO.
        Worlds.tick(level, 501);
        tag.m_128350_("Multi", 9);
        altar.m_142466_(tag);
        use(player, ModItems.MEMORY.get());
        assertTrue(Set.of(ModEntities.MI.get(), ModEntities.INCINERATOR.get(), ModEntities.COMMANDO.get(), ModEntities.BILLOO.get())
                .containsAll(types(mis(level))));
    }

    @Test
    void blockItemsShowTheirBlocksTooltipLine() {
        // Each of these block items must show exactly one tooltip line, the key
        // tooltip.recruitextramod.<id>.
        for (String id : List.of("metallium_beacon", "trial_altar", "metallium_barb", "metallium_mine")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("recruitextramod", id));
            List<Component> lines = new ArrayList<>();
            item.m_7373_(new ItemStack(item), level, lines, null);
            assertEquals(List.of("tooltip.recruitextramod." + id), lines.stream().map(Component::getString).toList());
        }
    }

    @Test
    void trialAltarRewardsOfLaterPhasesAreRealItems() {
        level.m_7731_(POS, ModBlocks.TRIAL_ALTAR.get().m_49966_(), 3);
        TileEntityTrialAltar altar = (TileEntityTrialAltar) level.m_7702_(POS);
        // Phases 1 to 3 each draw 100 rewards, and every id must name a registered item.
        for (int phase = 1; phase <= 3; phase++) {
            RecruitExtraMod.IsPhase = phase;
            for (int i = 0; i < 100; i++) {
                String id = altar.GiveReward();
                assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(id)), id);
            }
        }
        RecruitExtraMod.IsPhase = 3;
        Player player = Worlds.player(level, 2, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MEMORY.get()));
        use(player, null);
        assertEquals(4f, altar.Multi);
        // In phase 3, a fresh altar's first use takes Multi to 4, puts MiridiumArmor on every Mi
        // and gives the leader a Technique of 1 to 3; the reward is 12 items from RewardP3.
        assertTrue(mis(level).stream().allMatch(mi -> mi.MiridiumArmor));
        assertTrue(mis(level).get(0).Technique >= 1 && mis(level).get(0).Technique <= 3);
        mis(level).forEach(EntityMi::m_6074_);
        Worlds.tick(level, 1);
        ItemStack reward = drops().get(0).m_32055_();
        assertEquals(12, reward.m_41613_());
        assertTrue(Arrays.asList(altar.RewardP3).contains(ForgeRegistries.ITEMS.getKey(reward.m_41720_()).toString()));
    }
}
