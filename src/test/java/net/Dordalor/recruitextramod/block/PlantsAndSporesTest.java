/*
 * Tests the plant, reed, spore, log and unstable blocks by setting them into Worlds' test level
 * and calling their use, tick, survival and break handlers directly. It then checks the blocks, Mi
 * and item drops that result. The familiar and radio tests in this package also call put, hit and
 * use, and use sets the item into the player's main hand before calling the block's handler with a
 * hit on the top face. fruitDropped sums mistrum fruit across dropped item entities, and mis lists
 * Mi in level order so tests can index the newest.
 */
package net.Dordalor.recruitextramod.block;

import static org.junit.jupiter.api.Assertions.*;

import entities.EntityMi;
import entities.ModEntities;
import item.ModItems;

import java.util.List;
import java.util.Set;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.Util.SillyUtil;
import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;

import org.junit.jupiter.api.Test;

class PlantsAndSporesTest {
    /**
     * Returns the state read back at p, not the default state passed in.
     */
    static BlockState put(ServerLevel l, BlockPos p, Block b) {
        l.m_7731_(p, b.m_49966_(), 3);
        return l.m_8055_(p);
    }

    static BlockHitResult hit(BlockPos p) {
        // The hit vector is p's corner, the face is UP and the inside flag is false.
        return new BlockHitResult(new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_()), Direction.UP, p, false);
    }

    static InteractionResult use(ServerLevel l, BlockPos p, Player pl, ItemStack held) {
        // The fruit and memory counts the tests check afterwards are read from the same stack
        // objects passed in here.
        pl.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockState s = l.m_8055_(p);
        return s.m_60734_().m_6227_(s, l, p, pl, InteractionHand.MAIN_HAND, hit(p));
    }

    static int fruitDropped(ServerLevel l) {
        // Sums stack sizes, so one entity holding two fruit counts as two.
        return l.entityList.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(ModItems.MISTRUM_FRUIT.get()))
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
    }

    static List<EntityMi> mis(ServerLevel l) {
        return l.entityList.stream().filter(e -> e instanceof EntityMi).map(e -> (EntityMi) e).toList();
    }

    @Test
    void fruitOnPureGrassPlantsOneBush() {
        ServerLevel level = Worlds.level();
        BlockPos grass = new BlockPos(0, 64, 0);
        put(level, grass, ModBlocks.PURE_MISTRUM_GRASS.get());
        Player player = Worlds.player(level, 0, 65, 2);
        ItemStack fruit = new ItemStack(ModItems.MISTRUM_FRUIT.get(), 3);
        // Memory on the grass fails and plants nothing above it.
        assertEquals(InteractionResult.FAIL, use(level, grass, player, new ItemStack(ModItems.MEMORY.get())));
        assertTrue(level.m_8055_(grass.m_7494_()).m_60713_(Blocks.f_50016_));

        // Fruit passes, sets a bush above the grass, uses one of the three fruit and plays
        // f_11991_ last.
        assertEquals(InteractionResult.PASS, use(level, grass, player, fruit));
        assertTrue(level.m_8055_(grass.m_7494_()).m_60713_(ModBlocks.MITREAN_BUSH.get()));
        assertEquals(2, fruit.m_41613_());
        assertEquals(SoundEvents.f_11991_, level.sounds.get(level.sounds.size() - 1).sound());
        // A bush already stands there: nothing more is used.
        assertEquals(InteractionResult.FAIL, use(level, grass, player, fruit));
        assertEquals(2, fruit.m_41613_());
        // Nor is a solid block above replaced.
        BlockPos covered = new BlockPos(5, 64, 0);
        put(level, covered, ModBlocks.PURE_MISTRUM_GRASS.get());
        put(level, covered.m_7494_(), Blocks.f_50259_);
        assertEquals(InteractionResult.FAIL, use(level, covered, player, fruit));
        assertTrue(level.m_8055_(covered.m_7494_()).m_60713_(Blocks.f_50259_));
        assertEquals(2, fruit.m_41613_());
    }

    @Test
    void bushGrowsAndGivesFruitAtAgeTwoAndThree() {
        ServerLevel level = Worlds.level();
        BlockPos grass = new BlockPos(0, 64, 0), pos = grass.m_7494_();
        put(level, grass, ModBlocks.PURE_MISTRUM_GRASS.get());
        MitreanBush bush = (MitreanBush) ModBlocks.MITREAN_BUSH.get();
        put(level, pos, bush);
        Player player = Worlds.player(level, 0, 65, 2);
        assertTrue(bush.f_60439_.isRandomlyTicking);
        assertEquals(InteractionResult.PASS, use(level, pos, player, ItemStack.f_41583_));
        // Random ticks are applied by hand, up to 500 times, until the age property reaches 2,
        // since growth is random.
        for (int i = 0; i < 500 && level.m_8055_(pos).m_61143_(SweetBerryBushBlock.f_57244_) < 2; i++) {
            bush.m_213898_(level.m_8055_(pos), level, pos, level.m_213780_());
        }
        assertEquals(2, level.m_8055_(pos).m_61143_(SweetBerryBushBlock.f_57244_));
        // At age 2 the item f_42499_ passes without dropping fruit.
        assertEquals(InteractionResult.PASS, use(level, pos, player, new ItemStack(Items.f_42499_)));
        assertEquals(0, fruitDropped(level));

        // An empty hand at age 2 drops one or two fruit, sets the age back to 1 and plays
        // f_12331_.
        use(level, pos, player, ItemStack.f_41583_);
        int two = fruitDropped(level);
        assertTrue(two >= 1 && two <= 2, "age 2 gave " + two);
        assertEquals(1, level.m_8055_(pos).m_61143_(SweetBerryBushBlock.f_57244_));
        assertEquals(SoundEvents.f_12331_, level.sounds.get(level.sounds.size() - 1).sound());

        // Forced to age 3, the bush gives fruit even to f_42499_: two or three fruit, and the age
        // is again 1; three subtracts the earlier drop because fruitDropped counts every fruit
        // entity in the level.
        level.m_7731_(pos, level.m_8055_(pos).m_61124_(SweetBerryBushBlock.f_57244_, 3), 2);
        use(level, pos, player, new ItemStack(Items.f_42499_));
        int three = fruitDropped(level) - two;
        assertTrue(three >= 2 && three <= 3, "age 3 gave " + three);
        assertEquals(1, level.m_8055_(pos).m_61143_(SweetBerryBushBlock.f_57244_));

        // Removing the grass below takes the bush with it.
        level.m_7471_(grass, false);
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_50016_));
    }

    @Test
    void reedStaysOnlyOnAFullBlock() {
        ServerLevel level = Worlds.level();
        BlockPos stone = new BlockPos(0, 64, 0), reed = stone.m_7494_();
        put(level, stone, Blocks.f_50259_);
        BlockState state = put(level, reed, ModBlocks.REED_CANE.get());
        // The reed survives on stone but not on a bush, and it breaks when the stone under it is
        // removed.
        assertTrue(state.m_60710_(level, reed));
        BlockPos onBush = new BlockPos(5, 65, 0);
        put(level, onBush.m_7495_(), ModBlocks.MITREAN_BUSH.get());
        assertFalse(state.m_60710_(level, onBush));
        level.m_7471_(stone, false);
        assertTrue(level.m_8055_(reed).m_60713_(Blocks.f_50016_));
    }

    @Test
    void sporeSpawnsOneMiWhenAPlayerIsNearThenIsGone() {
        ServerLevel level = Worlds.level();
        BlockPos spore = new BlockPos(0, 65, 0);
        put(level, spore.m_7495_(), Blocks.f_50259_);
        BlockState state = put(level, spore, ModBlocks.MI_SPORE.get());
        assertTrue(state.m_60710_(level, spore));
        // Nothing is under (9, 65, 9), so the spore cannot stay there.
        assertFalse(state.m_60710_(level, new BlockPos(9, 65, 9)));
        // With the player 30 blocks off, the spore stays in place and no Mi appears.
        Player player = Worlds.player(level, 0, 65, 30);
        Worlds.tick(level, 5);
        assertTrue(mis(level).isEmpty());
        assertTrue(level.m_8055_(spore).m_60713_(ModBlocks.MI_SPORE.get()));

        // At 3 blocks one Mi comes out at (0, 66, 0), one above the spore's corner, with a weapon
        // in hand and no miridium armor, and the spore is gone.
        player.m_6034_(3, 65, 0);
        Worlds.tick(level, 5);
        assertEquals(1, mis(level).size());
        EntityMi mi = mis(level).get(0);
        assertEquals(new Vec3(0, 66, 0), mi.m_20182_());
        assertTrue(Set.of("Spear", "Bow", "Sword", "Pickaxe", "Axe").contains(mi.Weapon), mi.Weapon);
        assertFalse(mi.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        assertFalse(mi.MiridiumArmor);
        assertTrue(level.m_8055_(spore).m_60713_(Blocks.f_50016_));

        // This class has no after-each reset, so the phase is restored in finally; in phase 3 the
        // weapon pool changes and the Mi wears miridium armor.
        int phase = RecruitExtraMod.IsPhase;
        try {
            RecruitExtraMod.IsPhase = 3;
            BlockPos late = new BlockPos(2, 65, 0);
            put(level, late.m_7495_(), Blocks.f_50259_);
            put(level, late, ModBlocks.MI_SPORE.get());
            Worlds.tick(level, 3);
            // get(1) is the newer Mi, since mis keeps level order.
            EntityMi second = mis(level).get(1);
            assertTrue(Set.of("SpearMiridium", "Flamethrower", "Pistol", "Gem", "Axe").contains(second.Weapon), second.Weapon);
            assertTrue(second.MiridiumArmor);
        } finally {
            RecruitExtraMod.IsPhase = phase;
        }
        // Without support and with nobody near, it just goes.
        player.m_146870_();
        BlockPos loose = new BlockPos(20, 70, 0);
        put(level, loose, ModBlocks.MI_SPORE.get());
        // One tick is enough for the spore to go, and no third Mi appears.
        Worlds.tick(level, 1);
        assertTrue(level.m_8055_(loose).m_60713_(Blocks.f_50016_));
        assertEquals(2, mis(level).size());
    }

    @Test
    void pureLogTicksOnTheServerAndAnAxeStripsItKeepingItsAxis() {
        ServerLevel level = Worlds.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        MitopiaPureMitreanLog log = (MitopiaPureMitreanLog) ModBlocks.MITOPIA_PURE_MITREAN_LOG.get();
        BlockState state = log.m_49966_().m_61124_(MitopiaPureMitreanLog.AXIS, Direction.Axis.Z);
        level.m_7731_(pos, state, 3);
        // The log's block entity is among the level's tickers under its id.
        assertTrue(SillyUtil.getTickers(level).stream().anyMatch(t -> t.m_142689_().equals(pos)
                && t.m_142280_().equals("recruitextramod:mitopia_pure_mitrean_log")));
        // On a client level the log gives no ticker.
        assertNull(log.m_142354_(new ClientLevel(1L), state, ModBlockEntites.MITOPIA_PURE_MITREAN_LOG.get()));
        Worlds.tick(level, 3);

        Player player = Worlds.player(level, 0, 65, 2);
        // Stripping with the great axe gives the stripped log from the other block.ModBlocks class
        // and keeps the Z axis.
        ToolAction strip = ToolAction.get("axe_strip");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get()));
        BlockState stripped = log.getToolModifiedState(state, new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)), strip, false);
        assertTrue(stripped.m_60713_(block.ModBlocks.MITREAN_LOG_STRIPPED.get()));
        assertEquals(Direction.Axis.Z, stripped.m_61143_(MitopiaPureMitreanLog.AXIS));
        // With the wrench the same action gives null, leaving the log as it is.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.METALLIUM_WRENCH.get()));
        assertNull(log.getToolModifiedState(state, new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)), strip, false));
    }

    @Test
    void unstableBlocksSpawnMiWhenBrokenOrApproached() {
        ServerLevel level = Worlds.level();
        BlockPos rock = new BlockPos(0, 64, 0), metal = new BlockPos(10, 64, 0);
        put(level, rock, ModBlocks.UNSTABLE_MISTRUM_ROCK.get());
        BlockState metalState = put(level, metal, ModBlocks.UNSTABLE_METALLIUM.get());
        // Breaking the rock with drops spawns a Pickaxe Mi at (0, 65, 0).
        level.m_46961_(rock, true);
        assertEquals("Pickaxe", mis(level).get(0).Weapon);
        assertEquals(new Vec3(0, 65, 0), mis(level).get(0).m_20182_());
        Player player = Worlds.player(level, 10, 64, 30);
        // Drops from a silk-touch wrench spawn nothing.
        ItemStack silk = new ItemStack(ModItems.METALLIUM_WRENCH.get());
        silk.m_41663_(Enchantments.f_44985_, 1);
        Block.m_49881_(metalState, level, metal, level.m_7702_(metal), player, silk);
        assertEquals(1, mis(level).size());
        // With game rule f_46136_ off, drops with an empty hand spawn nothing either; the rule is
        // switched back on right after.
        level.m_46469_().m_46170_(GameRules.f_46136_).value = false;
        Block.m_49881_(metalState, level, metal, level.m_7702_(metal), player, ItemStack.f_41583_);
        assertEquals(1, mis(level).size());
        level.m_46469_().m_46170_(GameRules.f_46136_).value = true;
        // Breaking the metal with the rule on gives a plain Mi with an Axe.
        level.m_46961_(metal, true);
        assertEquals("Axe", mis(level).get(1).Weapon);
        assertEquals(ModEntities.MI.get(), mis(level).get(1).m_6095_());

        BlockPos rock2 = new BlockPos(0, 64, 20), metal2 = new BlockPos(10, 64, 20);
        put(level, rock2, ModBlocks.UNSTABLE_MISTRUM_ROCK.get());
        put(level, metal2, ModBlocks.UNSTABLE_METALLIUM.get());
        // At (5, 64, 20) the player is 5 blocks from each block, and neither reacts.
        player.m_6034_(5, 64, 20);
        Worlds.tick(level, 3);
        assertEquals(2, mis(level).size());
        // At 2 blocks from the metal it becomes a commando at (10, 65, 20) with an Axe and
        // metallium plating on its head, and the metal turns to air while the rock 12 blocks off
        // stays.
        player.m_6034_(12, 64, 20);
        Worlds.tick(level, 3);
        assertEquals(3, mis(level).size());
        EntityMi commando = mis(level).get(2);
        assertEquals(ModEntities.COMMANDO.get(), commando.m_6095_());
        assertEquals(new Vec3(10, 65, 20), commando.m_20182_());
        assertEquals("Axe", commando.Weapon);
        assertTrue(commando.m_6844_(EquipmentSlot.HEAD).m_150930_(block.ModBlocks.METALLIUM_PLATING.get().m_5456_()));
        assertTrue(level.m_8055_(metal2).m_60713_(Blocks.f_50016_));
        assertTrue(level.m_8055_(rock2).m_60713_(ModBlocks.UNSTABLE_MISTRUM_ROCK.get()));
        // At (1, 64, 21), about 1.4 blocks from the rock, the rock too gives a commando and is
        // gone.
        player.m_6034_(1, 64, 21);
        Worlds.tick(level, 3);
        assertEquals(ModEntities.COMMANDO.get(), mis(level).get(3).m_6095_());
        assertEquals(4, mis(level).size());
        assertTrue(level.m_8055_(rock2).m_60713_(Blocks.f_50016_));
    }
}
