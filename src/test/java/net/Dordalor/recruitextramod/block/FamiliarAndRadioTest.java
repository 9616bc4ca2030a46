/*
 * Checks the familiar core, barb and mine blocks and the Mi radio in Worlds' test level: it calls
 * block handlers directly, then reads the level's recorded sounds, explosions and entity list.
 * Brute is a bare Monster type that stands in as a hostile owned by no player. place, walkIn,
 * count, ex, air and dropAt set up blocks, stage contact with them and read the results. Barb and
 * mine are placed with an owner whose Mi they spare, and one test copies their server data into a
 * ClientLevel to check the owner reaches the client.
 */
package net.Dordalor.recruitextramod.block;

import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.MiSquadSpawner;

import entities.EntityMi;
import entities.EntityRelicoid;
import entities.ModEntities;
import item.ModItems;

import java.util.List;

import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class FamiliarAndRadioTest {
    static class Brute extends Monster {
        /**
         * A type made in place from Brute::new under the name brute, which is all the tests need
         * to create one.
         */
        static final EntityType<Brute> TYPE = EntityType.Builder.<Brute>m_20704_(Brute::new, MobCategory.MONSTER).m_20712_("brute");

        Brute(EntityType<Brute> type, Level level) {
            super(type, level);
        }

        /**
         * Exposes the protected field f_19865_ so the test can read the vector the barb leaves
         * there when a monster stands inside it.
         */
        Vec3 stuck() {
            return f_19865_;
        }
    }

    /**
     * A support block goes under p first, then m_6402_ is called with the placer and an item, so
     * the block entity records the owner that getOwner later returns.
     */
    static BlockState place(ServerLevel l, BlockPos p, Block b, Player placer) {
        l.m_7731_(p.m_7495_(), Blocks.f_50259_.m_49966_(), 3);
        l.m_7731_(p, b.m_49966_(), 3);
        b.m_6402_(l, p, b.m_49966_(), placer, new ItemStack(b));
        return l.m_8055_(p);
    }

    /** Moves the entity a step inside the block and lets the block see it there. */
    static void walkIn(ServerLevel l, BlockPos p, net.minecraft.world.entity.LivingEntity e) {
        // The two placements, at x + 0.2 and then x + 0.6, put the entity inside the block at two
        // points 0.4 apart, so it reaches the block having just moved.
        e.m_7678_(p.m_123341_() + 0.2, p.m_123342_(), p.m_123343_() + 0.5, 0, 0);
        e.m_6034_(p.m_123341_() + 0.6, p.m_123342_(), p.m_123343_() + 0.5);
        // Hands the entity to the contact handler of whatever block is now at p, which may be air
        // once a barb or mine is gone.
        l.m_8055_(p).m_60734_().m_7892_(l.m_8055_(p), l, p, e);
    }

    static long count(ServerLevel l, SoundEvent s) {
        // Compares by identity; each play of s is one entry.
        return l.sounds.stream().filter(r -> r.sound() == s).count();
    }

    static List<Double> ex(ServerLevel l, int i) {
        Explosion e = l.explosions.get(i);
        // Radius is widened to double so the whole result compares against a single list of
        // doubles.
        return List.of(e.x, e.y, e.z, (double) e.radius);
    }

    static boolean air(ServerLevel l, BlockPos p) {
        return l.m_8055_(p).m_60713_(Blocks.f_50016_);
    }

    static ItemStack dropAt(ServerLevel l, BlockPos p) {
        // Matches only an item entity standing exactly at the block's corner coordinates;
        // ItemStack.f_41583_ is returned when none is there.
        return l.entityList.stream().filter(e -> e instanceof ItemEntity && e.m_20182_().equals(new Vec3(p.m_123341_(), p.m_123342_(), p.m_123343_())))
                .map(e -> ((ItemEntity) e).m_32055_()).findFirst().orElse(ItemStack.f_41583_);
    }

    @Test
    void memoryOnEmpoweredCoreSummonsAGuardingRelicoid() {
        ServerLevel level = Worlds.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Fruit on the empowered core passes and leaves the block unchanged.
        PlantsAndSporesTest.put(level, pos, ModBlocks.EMPOWERED_FAMILIAR_CORE.get());
        Player player = Worlds.player(level, 0, 64, 3);
        assertEquals(InteractionResult.PASS, PlantsAndSporesTest.use(level, pos, player, new ItemStack(ModItems.MISTRUM_FRUIT.get())));
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.EMPOWERED_FAMILIAR_CORE.get()));
        ItemStack memory = new ItemStack(ModItems.MEMORY.get(), 2);
        // Memory succeeds: a relicoid appears at the centre above the core, aimed at the block
        // above; the memory music plays once, one of the two memories is used, and the core
        // becomes a plain familiar core.
        assertEquals(InteractionResult.SUCCESS, PlantsAndSporesTest.use(level, pos, player, memory));
        EntityRelicoid relicoid = (EntityRelicoid) level.entityList.stream().filter(e -> e instanceof EntityRelicoid).findFirst().orElseThrow();
        assertEquals(ModEntities.RELICOID.get(), relicoid.m_6095_());
        assertEquals(new Vec3(0.5, 65, 0.5), relicoid.m_20182_());
        assertEquals(pos.m_7494_(), relicoid.ObjectiveTarget);
        assertEquals(1, count(level, com.mialliance.ModSounds.MUSIC_MEMORY.get()));
        assertEquals(1, memory.m_41613_());
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.FAMILIAR_CORE.get()));
    }

    @Test
    void barbHurtsMovingFoesOfItsOwnerAndMonstersAndTheWrenchPicksItUp() {
        ServerLevel level = Worlds.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        Player owner = Worlds.player(level, 5, 64, 0);
        place(level, pos, ModBlocks.METALLIUM_BARB.get(), owner);
        // The owner is taken from the player passed to place.
        assertEquals(owner.m_20148_(), ((TileEntityFamiliarBarb) level.m_7702_(pos)).getOwner());
        EntityMi own = Worlds.spawn(level, "mialliance:mi", 3, 64, 3);
        own.tame(owner);
        EntityMi wild = Worlds.spawn(level, "mialliance:mi", 3, 64, 3);
        Brute brute = new Brute(Brute.TYPE, level);
        level.m_7967_(brute);
        // Both Mi are spawned alike, so the wild one's health stands for the full health of both.
        float full = wild.m_21223_();
        // The barb spares the owner's tamed Mi and takes 2 health from the wild one.
        walkIn(level, pos, own);
        walkIn(level, pos, wild);
        assertEquals(full, own.m_21223_());
        assertEquals(full - 2, wild.m_21223_());
        // A brute set inside without moving takes no damage but is left with the stuck vector
        // (0.5, 0.75, 0.5).
        brute.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_8055_(pos).m_60734_().m_7892_(level.m_8055_(pos), level, pos, brute);
        assertEquals(brute.m_21233_(), brute.m_21223_());
        assertEquals(new Vec3(0.5, 0.75, 0.5), brute.stuck());

        // With the owner gone, the wild Mi walks through unhurt.
        owner.m_146870_();
        walkIn(level, pos, wild);
        assertEquals(full - 2, wild.m_21223_());
        // The brute is healed before each step so every hit shows as exactly 2 lost; within 300
        // tries the barb breaks, and the sound f_11665_ has played once.
        for (int i = 0; i < 300 && !air(level, pos); i++) {
            brute.m_21153_(brute.m_21233_());
            walkIn(level, pos, brute);
            assertTrue(air(level, pos) || brute.m_21223_() == brute.m_21233_() - 2);
        }
        assertTrue(air(level, pos));
        assertEquals(1, count(level, SoundEvents.f_11665_));

        Player other = Worlds.player(level, 5, 64, 5);
        BlockPos pos2 = new BlockPos(10, 64, 0);
        place(level, pos2, ModBlocks.METALLIUM_BARB.get(), other);
        // An empty hand passes and leaves the barb; the wrench removes it and drops the barb's
        // item at its corner.
        assertEquals(InteractionResult.PASS, PlantsAndSporesTest.use(level, pos2, other, ItemStack.f_41583_));
        assertFalse(air(level, pos2));
        PlantsAndSporesTest.use(level, pos2, other, new ItemStack(ModItems.METALLIUM_WRENCH.get()));
        assertTrue(air(level, pos2));
        assertTrue(dropAt(level, pos2).m_150930_(ModBlocks.METALLIUM_BARB.get().m_5456_()));
    }

    @Test
    void mineGoesOffUnderAFoeOrWithoutSupportAndTheWrenchGivesTheMineBack() {
        ServerLevel level = Worlds.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        Player owner = Worlds.player(level, 5, 64, 0);
        place(level, pos, ModBlocks.METALLIUM_MINE.get(), owner);
        assertEquals(owner.m_20148_(), ((TileEntityFamiliarMine) level.m_7702_(pos)).getOwner());
        EntityMi own = Worlds.spawn(level, "mialliance:mi", 3, 64, 3);
        own.tame(owner);
        // A hundred steps by the owner's Mi neither set the mine off nor remove it.
        for (int i = 0; i < 100; i++) {
            walkIn(level, pos, own);
        }
        assertFalse(air(level, pos));
        assertTrue(level.explosions.isEmpty());
        EntityMi wild = Worlds.spawn(level, "mialliance:mi", 3, 64, 3);
        // A wild Mi sets it off within 300 steps: one explosion at the block's corner with radius
        // 2.
        for (int i = 0; i < 300 && !air(level, pos); i++) {
            walkIn(level, pos, wild);
        }
        assertTrue(air(level, pos));
        assertEquals(1, level.explosions.size());
        assertEquals(List.of(0.0, 64.0, 0.0, 2.0), ex(level, 0));

        BlockPos pos2 = new BlockPos(10, 64, 0);
        place(level, pos2, ModBlocks.METALLIUM_MINE.get(), owner);
        // A block beside the mine does not hold it up: removing the block below sets off a smaller
        // explosion, radius 1.5, and leaves air.
        level.m_7731_(pos2.m_7918_(1, 0, 0), Blocks.f_50259_.m_49966_(), 3);
        assertFalse(air(level, pos2));
        level.m_7471_(pos2.m_7495_(), false);
        assertTrue(air(level, pos2));
        assertEquals(2, level.explosions.size());
        assertEquals(List.of(10.0, 64.0, 0.0, 1.5), ex(level, 1));

        BlockPos pos3 = new BlockPos(20, 64, 0);
        place(level, pos3, ModBlocks.METALLIUM_MINE.get(), owner);
        // The wrench takes the mine back as an item with no further explosion.
        PlantsAndSporesTest.use(level, pos3, owner, new ItemStack(ModItems.METALLIUM_WRENCH.get()));
        assertTrue(air(level, pos3));
        assertTrue(dropAt(level, pos3).m_150930_(ModBlocks.METALLIUM_MINE.get().m_5456_()));
        assertEquals(2, level.explosions.size());
    }

    @Test
    void barbAndMineSendTheirOwnerToClientsSoWalkingIntoTheClientCopyDoesNotThrow() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 5, 64, 0);
        // A client level with its own local player, who is not the owner.
        ClientLevel client = new ClientLevel(1L);
        Player local = new Player(client);
        client.m_7967_(local);
        for (Block b : List.of(ModBlocks.METALLIUM_BARB.get(), ModBlocks.METALLIUM_MINE.get())) {
            // The barb goes at x 0 and the mine at x 10.
            BlockPos pos = new BlockPos(b == ModBlocks.METALLIUM_BARB.get() ? 0 : 10, 64, 0);
            place(level, pos, b, owner);
            client.m_7731_(pos, b.m_49966_(), 3);
            // The mine's client block entity is cast to TileEntityFamiliarBarb as well, and the
            // tag from the server's update packet is loaded into it.
            TileEntityFamiliarBarb copy = (TileEntityFamiliarBarb) client.m_7702_(pos);
            copy.m_142466_(((ClientboundBlockEntityDataPacket) level.m_7702_(pos).m_58483_()).tag);
            assertEquals(owner.m_20148_(), copy.getOwner());
            // Contact with the local player on the client must not throw.
            assertDoesNotThrow(() -> b.m_7892_(client.m_8055_(pos), client, pos, local));
        }
    }

    @Test
    void radioChattersEvery130TicksAndOnceANight() {
        ServerLevel level = Worlds.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        PlantsAndSporesTest.put(level, pos, ModBlocks.RADIO_MI.get());
        // Static chatter first plays on tick 130 and again 130 ticks later, with no night chatter
        // by day.
        Worlds.tick(level, 129);
        assertEquals(0, count(level, ModSounds.CHATTER_STATIC.get()));
        Worlds.tick(level, 1);
        assertEquals(1, count(level, ModSounds.CHATTER_STATIC.get()));
        Worlds.tick(level, 130);
        assertEquals(2, count(level, ModSounds.CHATTER_STATIC.get()));
        assertEquals(0, count(level, ModSounds.CHATTER_NIGHT.get()));

        // Time 18000 is night, and the radio plays night chatter once in the next 200 ticks.
        level.m_8615_(18000);
        Worlds.tick(level, 200);
        assertEquals(1, count(level, ModSounds.CHATTER_NIGHT.get()));
        // Over these two short stretches the count reaches only 2: 30000 is 6000 into the next
        // 24000-tick day, and 42000 is 18000 into it, the next night.
        level.m_8615_(30000);
        Worlds.tick(level, 5);
        level.m_8615_(42000);
        Worlds.tick(level, 5);
        assertEquals(2, count(level, ModSounds.CHATTER_NIGHT.get()));
    }

    @Test
    void squadWaveMakesEveryRadioPlayTheDetectAndMissionSounds() {
        ServerLevel level = Worlds.level();
        BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(40, 70, -8);
        PlantsAndSporesTest.put(level, a, ModBlocks.RADIO_MI.get());
        PlantsAndSporesTest.put(level, b, ModBlocks.RADIO_MI.get());
        PlantsAndSporesTest.put(level, new BlockPos(9, 64, 9), ModBlocks.MITOPIA_PURE_MITREAN_LOG.get());
        // The only player is far from both radios.
        Worlds.player(level, 100, 64, 100);
        // check sends out a squad whose mission is Miners.
        new MiSquadSpawner(1, "Miners", 2).check(level);
        assertTrue(level.entityList.stream().anyMatch(e -> e instanceof EntityMi mi && mi.MissionType.equals("Miners")));
        // Each radio plays the detect sound and the miners chatter at its centre at volume 3, and
        // these four sounds are the only ones recorded.
        for (SoundEvent s : new SoundEvent[] {ModSounds.RADIO_DETECT.get(), ModSounds.CHATTER_MINERS.get()}) {
            assertEquals(2, count(level, s));
            for (BlockPos p : new BlockPos[] {a, b}) {
                assertTrue(level.sounds.stream().anyMatch(r -> r.sound() == s && r.volume() == 3f
                        && r.x() == p.m_123341_() + 0.5 && r.y() == p.m_123342_() + 0.5 && r.z() == p.m_123343_() + 0.5), s + " at " + p);
            }
        }
        assertEquals(4, level.sounds.size());
    }
}
