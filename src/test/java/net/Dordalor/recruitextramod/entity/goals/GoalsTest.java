/*
 * Drives Mi goal behaviour end to end in a ticked ServerLevel from Worlds. Each test spawns Mi or
 * goobs, sets their equipment, targets or saved objectives, advances the level with Worlds.tick,
 * and then checks health, effects, blocks and the level's recorded sounds, particles and entities.
 * The static helpers hold no state, and every test builds its own level through Worlds.level(), so
 * counts such as the four eating sounds or the two heal particles depend only on that test's
 * entities. Several tests tick one step at a time up to a cap, so they stop at the first arrow,
 * shell or dash rather than at a fixed tick.
 */
package net.Dordalor.recruitextramod.entity.goals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import entities.EntityBombimi;
import entities.EntityMi;
import entities.ModEntities;

import item.ModItems;

import java.util.List;

import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.Dordalor.recruitextramod.particle.ModParticles;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class GoalsTest {

    /**
     * Spawns a Mi at height 64 and sets its off hand. A null item gives ItemStack.f_41583_ instead
     * of a stack built from a null item, which lets a test leave the off hand empty.
     */
    static EntityMi mi(ServerLevel level, double x, double z, Item offHand) {
        EntityMi mi = Worlds.spawn(level, "mialliance:mi", x, 64, z);
        mi.m_8061_(EquipmentSlot.OFFHAND, offHand == null ? ItemStack.f_41583_ : new ItemStack(offHand));
        return mi;
    }

    /**
     * Matches recorded sounds by identity, so a sound played once anywhere in the test is enough.
     */
    static boolean played(ServerLevel level, SoundEvent sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    /**
     * Fills the inclusive box between the two corners with the block's m_49966_ state, passing 3
     * as the flags. Equal corners set one block, and a low corner above the high one sets none.
     */
    static void fill(ServerLevel level, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
            }
        }
    }

    static boolean is(ServerLevel level, int x, int y, int z, Block block) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60713_(block);
    }

    @Test
    void hurtMiEatsWhatItHoldsAndGetsItsEffect() {
        ServerLevel level = Worlds.level();
        // The four arrays run in parallel by index: foods[i] goes to mis[i], which expects
        // health[i] and effects[i] at amplifier amp[i]. Index 0 has no effect to check.
        Item[] foods = {ModItems.MISTRUM_RATIONS.get(), ModItems.MISTRUM_FRUIT.get(), ModItems.MISTRUM_BULB.get(), ModItems.MITOPIUM_ORB.get()};
        MobEffect[] effects = {null, MobEffects.f_19605_, MobEffects.f_19606_, MobEffects.f_19617_};
        int[] amp = {0, 0, 1, 1};
        float[] health = {12, 14, 14, 14};
        EntityMi[] mis = new EntityMi[4];
        for (int i = 0; i < 4; i++) {
            // The Mi stand 3 blocks apart on x (0.5, 3.5, 6.5, 9.5), and each starts at 10 through
            // m_21153_.
            mis[i] = mi(level, 3 * i + 0.5, 0.5, foods[i]);
            mis[i].m_21153_(10);
        }
        Worlds.tick(level, 4);
        for (int i = 0; i < 4; i++) {
            // Rations add 2 and each of the other three foods adds 4 over the starting 10.
            assertEquals(health[i], mis[i].m_21223_(), foods[i].toString());
            if (effects[i] != null) {
                MobEffectInstance e = mis[i].m_21124_(effects[i]);
                assertEquals(amp[i], e.m_19564_());
                assertEquals(500 - 3, e.m_19557_()); // counted down in the three ticks after eating
            }
        }
        // One f_11912_ sound per Mi means all four ate within the four ticks, including the
        // rations eater that gains no effect.
        assertEquals(4, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11912_).count());
    }

    @Test
    void eatingWaitsForItsCooldownAndOnlyWhenHurt() {
        ServerLevel level = Worlds.level();
        EntityMi hurt = mi(level, 0.5, 0.5, ModItems.MISTRUM_RATIONS.get());
        hurt.m_21153_(10);
        // Left at its spawn value, so it must not eat even though it holds rations.
        EntityMi well = mi(level, 5.5, 0.5, ModItems.MISTRUM_RATIONS.get());
        // hurt, but with nothing to eat in the off hand: no eating sound either
        EntityMi reed = mi(level, 10.5, 0.5, ModItems.MITOPIUM_REED.get());
        // Holds rations only in the main hand, so eating reads the off hand alone.
        EntityMi mainHand = mi(level, 15.5, 0.5, null);
        mainHand.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MISTRUM_RATIONS.get()));
        reed.m_21153_(10);
        mainHand.m_21153_(10);
        // The first meal brings 10 to 12. The second must not come within 96 ticks but must come
        // by 106, which takes it from 12 to 14.
        Worlds.tick(level, 96);
        assertEquals(12, hurt.m_21223_());
        Worlds.tick(level, 10);
        assertEquals(14, hurt.m_21223_());
        // Every other Mi stands at x 5.5 or beyond, so any sound with x above 5 would come from
        // one that should not eat. Only the hurt one at x 0.5 may make a sound.
        assertTrue(level.sounds.stream().noneMatch(s -> s.x() > 5));
    }

    @Test
    void reedSpeedsAChargeOrAFarChaseOnly() {
        ServerLevel level = Worlds.level();
        EntityMi charge = mi(level, 0.5, 0.5, ModItems.MITOPIUM_REED.get());
        // A charge tactic alone earns the speed effect, without any target.
        charge.Tactic = "ChargeGo";
        EntityMi far = mi(level, 0.5, 5.5, ModItems.MITOPIUM_REED.get());
        // Targets sit 40 blocks and 10 blocks away along the same axis, and only the far one
        // triggers the effect.
        far.m_6710_(Worlds.spawn(level, "mialliance:goob", 40.5, 64, 5.5));
        EntityMi near = mi(level, 0.5, 10.5, ModItems.MITOPIUM_REED.get());
        near.m_6710_(Worlds.spawn(level, "mialliance:goob", 10.5, 64, 10.5));
        Worlds.tick(level, 4);
        for (EntityMi m : List.of(charge, far)) {
            MobEffectInstance speed = m.m_21124_(MobEffects.f_19596_);
            // Amplifier 2 for 200 ticks, three of which have run by the time of the check, as in
            // the eating test.
            assertEquals(2, speed.m_19564_());
            assertEquals(200 - 3, speed.m_19557_());
        }
        assertNull(near.m_21124_(MobEffects.f_19596_));
    }

    @Test
    void crossbowMiChargesAndFiresAtItsTarget() {
        ServerLevel level = Worlds.level();
        EntityMi mi = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 0.5);
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        mi.m_6710_(Worlds.spawn(level, "mialliance:goob", 8.5, 64, 0.5));
        EntityMi idle = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 20.5);
        idle.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        boolean charged = false;
        AbstractArrow arrow = null;
        // Ticks for up to 300 ticks and stops at the first AbstractArrow. The flag charged keeps
        // whether m_6117_ was true on any tick, since it may be false again by the time the arrow
        // exists.
        for (int t = 0; t < 300 && arrow == null; t++) {
            Worlds.tick(level, 1);
            charged |= mi.m_6117_();
            // The idle Mi holds the same item but has no target, so it must never report m_6117_.
            assertFalse(idle.m_6117_());
            arrow = (AbstractArrow) level.entityList.stream().filter(e -> e instanceof AbstractArrow).findFirst().orElse(null);
        }
        assertTrue(charged);
        assertNotNull(arrow);
        assertSame(mi, arrow.m_37282_());
        // The arrow's m_36789_ is expected to be exactly 2.5.
        assertEquals(2.5, arrow.m_36789_());
        assertTrue(mi.m_5912_());
    }

    @Test
    void priestHealsAlliesEveryHundredCallsThenStrikesItsTarget() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 3.5, 64, 0.5);
        owner.m_21153_(10);
        EntityMi priest = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 0.5);
        priest.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModMitems.MI_CROSS.get()));
        EntityMi ally = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 4.5);
        // Taming both to the same owner is what makes the ally and the owner heal targets.
        priest.tame(owner);
        ally.tame(owner);
        ally.m_21153_(10);
        priest.m_6710_(Worlds.spawn(level, "mialliance:goob", 8.5, 64, 0.5));
        // No heal comes within the first 180 ticks. By 210 the ally has 12 and the owner 11, so
        // the player gains a different amount than the Mi.
        Worlds.tick(level, 180);
        assertEquals(10, ally.m_21223_());
        assertEquals(10, owner.m_21223_());
        Worlds.tick(level, 30);
        assertEquals(12, ally.m_21223_());
        assertEquals(11, owner.m_21223_());
        assertTrue(ally.m_21023_(MobEffects.f_19619_) && owner.m_21023_(MobEffects.f_19619_));
        // Exactly two heal particles, one for each healed entity.
        assertEquals(2, level.particles.stream().filter(p -> p.type() == ModParticles.PRIEST_HEAL.get()).count());
        assertTrue(played(level, ModSounds.HOLY_HEAL.get()) && played(level, ModSounds.PRIEST_RAMBLE.get()));

        EntityBombimi shell = null;
        // After the heal, ticks up to 200 more and stops at the first EntityBombimi.
        for (int t = 0; t < 200 && shell == null; t++) {
            Worlds.tick(level, 1);
            shell = (EntityBombimi) level.entityList.stream().filter(e -> e instanceof EntityBombimi).findFirst().orElse(null);
        }
        assertNotNull(shell);
        // The goob stands at (8.5, 64, 0.5), yet the shell is expected at the whole-number corner
        // (8, 64, 0).
        assertEquals(new Vec3(8, 64, 0), shell.m_20182_());
        assertTrue(shell.isHeavyShell);
        assertTrue(shell.m_21224_());
        // The shell carries the UUID of the priest's owner, not the priest's own.
        assertEquals(owner.m_20148_(), shell.getOwnerUUID());
        assertTrue(played(level, SoundEvents.f_11867_) && played(level, SoundEvents.f_11862_));
    }

    @Test
    void wildPriestHealsOnlyWildMi() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 3.5, 64, 0.5);
        player.m_21153_(10);
        EntityMi tamed = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 6.5);
        tamed.tame(player);
        EntityMi wild = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 4.5);
        EntityMi priest = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 0.5);
        priest.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModMitems.MI_CROSS.get()));
        priest.m_6710_(Worlds.spawn(level, "mialliance:goob", 8.5, 64, 0.5));
        tamed.m_21153_(10);
        wild.m_21153_(10);
        // 210 ticks cover the first heal, as in the tamed test. Only the untamed Mi gains 2, while
        // the tamed Mi and the player stay at 10.
        Worlds.tick(level, 210);
        assertEquals(12, wild.m_21223_());
        assertEquals(10, tamed.m_21223_());
        assertEquals(10, player.m_21223_());
    }

    @Test
    void mountainGoobDashesAtItsTargetBreakingBlocks() {
        ServerLevel level = Worlds.level();
        // A 5 by 5 floor at y 63, one f_50259_ block at (1,64,0) on the side toward the target at
        // x 8.5, and one f_50752_ block at (-1,64,0) behind the incinerator.
        fill(level, Blocks.f_50259_, -2, 63, -2, 2, 63, 2);
        fill(level, Blocks.f_50259_, 1, 64, 0, 1, 64, 0);
        fill(level, Blocks.f_50752_, -1, 64, 0, -1, 64, 0);
        EntityMi inc = Worlds.spawn(level, "mialliance:incinerator", 0.5, 64, 0.5);
        inc.setMountain();
        inc.m_6710_(Worlds.player(level, 8.5, 64, 0.5));
        // Waits up to 2000 ticks for m_20147_ to turn true, then up to 100 for it to turn false,
        // so the dash must both start and end.
        for (int t = 0; t < 2000 && !inc.m_20147_(); t++) Worlds.tick(level, 1);
        assertTrue(inc.m_20147_());
        assertTrue(played(level, com.mialliance.ModSounds.MI_ADVANCE.get()));
        for (int t = 0; t < 100 && inc.m_20147_(); t++) Worlds.tick(level, 1);
        assertFalse(inc.m_20147_());
        // The block in the path is gone, while the block behind is untouched.
        assertTrue(is(level, 1, 64, 0, Blocks.f_50016_));
        assertTrue(is(level, -1, 64, 0, Blocks.f_50752_));
        assertTrue(played(level, SoundEvents.f_12601_));
        Vec3 v = inc.m_20184_();
        // The final velocity is 0.64 along x, and the y and z parts sum to zero within 1e-6.
        assertEquals(0.64, v.f_82479_, 1e-6);
        assertEquals(0.0, v.f_82480_ + v.f_82481_, 1e-6);
    }

    @Test
    void peacefulOrOutOfRangeMountainGoobNeverDashes() {
        ServerLevel level = Worlds.level();
        // The floor runs to z 12 so both incinerators stand on it.
        fill(level, Blocks.f_50259_, -2, 63, -2, 2, 63, 12);
        EntityMi calm = Worlds.spawn(level, "mialliance:incinerator", 0.5, 64, 0.5);
        calm.Peace = true;
        calm.m_6710_(Worlds.player(level, 8.5, 64, 0.5));
        EntityMi far = Worlds.spawn(level, "mialliance:incinerator", 0.5, 64, 10.5);
        // The target is 25 blocks off on x, against 8 in the dashing test.
        far.m_6710_(Worlds.player(level, 25.5, 64, 10.5));
        for (EntityMi m : List.of(calm, far)) {
            m.setMountain();
            // Both do hold a RammerGoal, so their stillness comes from the goal's own checks, not
            // from its absence.
            assertTrue(m.f_21345_.m_148105_().stream().anyMatch(w -> w.m_26015_() instanceof RammerGoal));
        }
        Worlds.tick(level, 1000);
        assertEquals(Vec3.f_82478_, calm.m_20184_());
        assertEquals(Vec3.f_82478_, far.m_20184_());
    }

    /**
     * The objective reaches the live Mi only through serializeNBT on one Mi and m_20258_ on
     * another, so these tests cover how a saved Objective and ObjectiveTarget are read back.
     * Position and m_7967_ come after the load.
     */
    static EntityMi beaconMi(ServerLevel level, BlockPos target) {
        EntityMi saved = ModEntities.MI.get().m_20615_(level);
        saved.Objective = "MBeacon";
        saved.ObjectiveTarget = target;
        EntityMi mi = ModEntities.MI.get().m_20615_(level);
        mi.m_20258_(saved.serializeNBT());
        mi.m_6034_(0.5, 64, 0.5);
        level.m_7967_(mi);
        return mi;
    }

    @Test
    void beaconMiWalksToItsTargetAndLeaves() {
        ServerLevel level = Worlds.level();
        EntityMi mi = beaconMi(level, new BlockPos(6, 64, 0));
        Worlds.tick(level, 40);
        // 40 ticks are enough to walk 6 blocks on x to the target block, where the Mi is still
        // present. 80 more ticks and it has been removed with UNLOADED_TO_CHUNK.
        assertEquals(new BlockPos(6, 64, 0), mi.m_20183_());
        assertFalse(mi.m_213877_());
        Worlds.tick(level, 80);
        assertEquals(Entity.RemovalReason.UNLOADED_TO_CHUNK, mi.m_146911_());
    }

    @Test
    void beaconMiLeavesAfterFiveHundredCallsOrWhenTheObjectiveChanges() {
        ServerLevel level = Worlds.level();
        EntityMi fighter = beaconMi(level, new BlockPos(6, 64, 0));
        // Having a distant goob as target keeps this Mi at its start, so only the time limit
        // removes it.
        fighter.m_6710_(Worlds.spawn(level, "mialliance:goob", 30.5, 64, 30.5));
        EntityMi other = beaconMi(level, new BlockPos(-20, 64, 0));
        Worlds.tick(level, 10);
        // Changing the objective after 10 ticks removes this Mi within 3 more.
        other.Objective = "Patrol";
        Worlds.tick(level, 3);
        assertEquals(Entity.RemovalReason.UNLOADED_TO_CHUNK, other.m_146911_());
        // After 10 + 3 + 977 = 990 ticks the fighter is still present at its start point. 20 more
        // ticks, 1010 in total, remove it.
        Worlds.tick(level, 977);
        assertFalse(fighter.m_213877_());
        assertEquals(new Vec3(0.5, 64, 0.5), fighter.m_20182_());
        Worlds.tick(level, 20);
        assertEquals(Entity.RemovalReason.UNLOADED_TO_CHUNK, fighter.m_146911_());
    }

    /**
     * Puts the great pickaxe in the owner's main hand and uses it. The spawned Mi is taken as the
     * last entry in entityList, so nothing else may be added during the use. The Mi must hold an
     * FPathGoal and be removed within 800 ticks.
     */
    static EntityMi digger(ServerLevel level, Player owner) {
        ItemStack pick = new ItemStack(ModMitems.METALLIUM_GREAT_PICKAXE.get());
        owner.m_21008_(InteractionHand.MAIN_HAND, pick);
        pick.m_41720_().m_7203_(level, owner, InteractionHand.MAIN_HAND);
        EntityMi mi = (EntityMi) level.entityList.get(level.entityList.size() - 1);
        assertTrue(mi.f_21345_.m_148105_().stream().anyMatch(w -> w.m_26015_() instanceof FPathGoal));
        Worlds.tick(level, 800);
        assertTrue(mi.m_213877_());
        return mi;
    }

    /**
     * Requires exactly one item entity, at (0, 64, 0) and holding the great pickaxe. It returns
     * that stack so callers can check m_41773_.
     */
    static ItemStack returned(ServerLevel level) {
        List<ItemEntity> drops = level.entityList.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        assertEquals(1, drops.size());
        assertEquals(new Vec3(0, 64, 0), drops.get(0).m_20182_());
        assertSame(ModMitems.METALLIUM_GREAT_PICKAXE.get(), drops.get(0).m_32055_().m_41720_());
        return drops.get(0).m_32055_();
    }

    @Test
    void greatpickMiDigsItsTunnelAndReturnsThePick() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        // A solid box 3 wide, 3 high and 23 long, from z 0 to 22 in front of the owner.
        fill(level, Blocks.f_50259_, -1, 64, 0, 1, 66, 22);
        digger(level, owner);
        for (int x = -1; x <= 1; x++) {
            for (int z = 0; z <= 18; z++) {
                for (int y = 64; y <= 66; y++) {
                    // f_50081_ blocks sit on the centre line at floor height every 6 blocks, at z
                    // 5, 11 and 17. Every other cell up to z 18 is f_50016_.
                    boolean torch = x == 0 && y == 64 && (z == 5 || z == 11 || z == 17);
                    assertTrue(is(level, x, y, z, torch ? Blocks.f_50081_ : Blocks.f_50016_), x + " " + y + " " + z);
                }
                // The floor below the tunnel becomes FAMILIAR_TILES from z 1 on, but not under the
                // starting cells at z 0.
                if (z > 0) assertTrue(is(level, x, 63, z, block.ModBlocks.FAMILIAR_TILES.get()));
            }
        }
        // z 19 is left solid, so the tunnel covers z 0 to 18, 19 blocks in all.
        assertTrue(is(level, 0, 64, 19, Blocks.f_50259_));
        // The full tunnel leaves the pickaxe at m_41773_ 101, against 26 when the tunnel stops
        // early.
        assertEquals(101, returned(level).m_41773_());
    }

    @Test
    void tunnelStopsAtBedrockAndReturnsTheWornPick() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        fill(level, Blocks.f_50259_, -1, 64, 0, 1, 66, 22);
        // One f_50752_ block in the centre column at z 4, y 65.
        fill(level, Blocks.f_50752_, 0, 65, 4, 0, 65, 4);
        digger(level, owner);
        // Digging reaches z 3, leaves the f_50752_ block in place and never touches z 5.
        assertTrue(is(level, 0, 64, 3, Blocks.f_50016_));
        assertTrue(is(level, 0, 65, 4, Blocks.f_50752_));
        assertTrue(is(level, 0, 64, 5, Blocks.f_50259_));
        assertTrue(played(level, SoundEvents.f_11671_));
        assertEquals(26, returned(level).m_41773_());
    }
}
