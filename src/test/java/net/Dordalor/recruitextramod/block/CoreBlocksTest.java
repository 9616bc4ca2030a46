/*
 * Drives each spawner core block through Worlds' test level: it places the block at POS, ticks the
 * level, then checks the Mi that came, their types, gear and positions, and the countdown (Count)
 * and security level (AG) each core holds afterwards. start records each server config value
 * listed in CFG, and restore writes them back together with RecruitExtraMod.IsPhase, because tests
 * change these shared statics and later tests would otherwise inherit them. The helpers place,
 * mis, types, texts and assertAbove keep each test short. firstTry builds its own level to measure
 * a single countdown for the vehicle, lab and multirole blocks.
 */
package net.Dordalor.recruitextramod.block;

import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.ModSounds;

import entities.EntityMi;
import entities.ModEntities;

import item.ModItems;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.entity.goals.ConsumableGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoreBlocksTest {
    /**
     * Every core in these tests sits here, so assertAbove expects its spawns at the centre of the
     * block above, (0.5, 65.0, 0.5).
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Config values the tests may change; restore puts each back by index from saved, so a setting
     * a test touches must be listed here to be reset.
     */
    static final List<ConfigValue<Integer>> CFG = List.of(ServerConfigs.BarrackMultiplyer, ServerConfigs.FacilityMultiplyer,
            ServerConfigs.FacilityMaxMi, ServerConfigs.HelipadMultiplyer, ServerConfigs.VehicleMultiplyer,
            ServerConfigs.LabMultiplyer, ServerConfigs.MultiroleMultiplyer);
    ServerLevel level;
    /**
     * Values of CFG in the same order, read before each test.
     */
    List<Integer> saved;

    @BeforeEach
    void start() {
        level = Worlds.level();
        saved = CFG.stream().map(ConfigValue::get).toList();
    }

    @AfterEach
    void restore() {
        for (int i = 0; i < CFG.size(); i++) CFG.get(i).set(saved.get(i));
        // Several tests raise this static to 2 or set it directly; it is put back to 1 here rather
        // than to a saved value.
        RecruitExtraMod.IsPhase = 1;
    }

    /**
     * The unchecked cast lets each test name the block entity type it expects; a wrong type fails
     * with ClassCastException only where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T place(ServerLevel level, RegistryObject<Block> block) {
        level.m_7731_(POS, block.get().m_49966_(), 3);
        return (T) level.m_7702_(POS);
    }

    static List<EntityMi> mis(ServerLevel level) {
        // Keeps every EntityMi in the level's list order, commandos, tonks and other such types
        // included, which tests rely on when they take the entries past a saved size as the newest
        // wave.
        return level.entityList.stream().filter(e -> e instanceof EntityMi).map(e -> (EntityMi) e).toList();
    }

    static Set<EntityType<?>> types(List<EntityMi> list) {
        // A set, so duplicates collapse and only which types appeared is compared.
        return list.stream().map(EntityMi::m_6095_).collect(Collectors.toSet());
    }

    static List<String> texts(Player p) {
        return p.messages.stream().map(Component::getString).toList();
    }

    static void assertAbove(EntityMi mi) {
        // Compares all three coordinates in one list so a failure shows the whole position.
        assertEquals(List.of(0.5, 65.0, 0.5), List.of(mi.m_20185_(), mi.m_20186_(), mi.m_20189_()));
    }

    @Test
    void barrackCoreSpawnsArmedMiAboveItWhenCountRunsOut() {
        // With multiplier 2 the first wave comes on tick 50 and the countdown is then reset to
        // 6000.
        ServerConfigs.BarrackMultiplyer.set(2);
        Player player = Worlds.player(level, 10, 64, 0);
        TileEntityBarrackCore core = place(level, ModBlocks.BARRACK_CORE);
        Worlds.tick(level, 49);
        // Nothing may spawn during the first 49 ticks.
        assertTrue(mis(level).isEmpty());
        Worlds.tick(level, 1);
        List<EntityMi> wave = mis(level);
        // Wave size is random between 1 and 4; the message shows the actual size on failure.
        assertTrue(wave.size() >= 1 && wave.size() <= 4, "" + wave.size());
        assertEquals(6000, core.Count);
        for (EntityMi mi : wave) {
            assertEquals(ModEntities.MI.get(), mi.m_6095_());
            assertTrue(Set.of("Spear", "Bow", "Sword", "Rider", "RiderBow").contains(mi.Weapon), mi.Weapon);
            assertEquals(3, mi.PowerLevel);
            assertFalse(mi.MiridiumArmor);
            assertAbove(mi);
        }
        // The block handler called here with the player must leave SFX_POWEROFF as the last
        // recorded sound.
        ModBlocks.BARRACK_CORE.get().m_5707_(level, POS, level.m_8055_(POS), player);
        assertEquals(ModSounds.SFX_POWEROFF.get(), level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void barrackCoreWaitsForANearPlayerAndAddsCommandosFromPhaseTwo() {
        TileEntityBarrackCore core = place(level, ModBlocks.BARRACK_CORE);
        // With no player at all, the countdown runs on past zero and stands at -10 after 60 ticks.
        Worlds.tick(level, 60);
        assertEquals(-10, core.Count);
        // One tick after a player appears 100 blocks out, the countdown is reset to 200 instead of
        // a wave coming.
        Player player = Worlds.player(level, 100, 64, 0);
        Worlds.tick(level, 1);
        assertEquals(200, core.Count);
        // Moving the player to 10 blocks does not cut that wait short: 199 more ticks bring no Mi.
        player.m_6034_(10, 64, 0);
        Worlds.tick(level, 199);
        assertTrue(mis(level).isEmpty());
        // From phase 2 the wave mixes plain Mi with commandos, all in miridium armor; the
        // multiplier is set to 0 before the wait ends.
        RecruitExtraMod.IsPhase = 2;
        ServerConfigs.BarrackMultiplyer.set(0);
        Worlds.tick(level, 40);
        List<EntityMi> all = mis(level);
        assertEquals(Set.of(ModEntities.MI.get(), ModEntities.COMMANDO.get()), types(all));
        assertTrue(all.stream().allMatch(mi -> mi.MiridiumArmor));
    }

    @Test
    void facilityCoreRaisesSecurityWithThePlayerNearAndSpawnsByLevel() {
        // Multiplier 0 and a huge cap keep the core from holding back, so the security rise can be
        // watched over a few ticks.
        ServerConfigs.FacilityMultiplyer.set(0);
        ServerConfigs.FacilityMaxMi.set(100000);
        Player player = Worlds.player(level, 20, 64, 0);
        TileEntityFacilityCore core = place(level, ModBlocks.FACILITY_CORE);
        // Security is 2 by tick 50 with the player 20 blocks away; this test sees 7 by tick 55 and
        // the next facility test sees 4 by tick 52.
        Worlds.tick(level, 50);
        assertEquals(2, core.AG);
        List<EntityMi> wave = mis(level);
        assertTrue(wave.size() >= 5 && wave.size() <= 15, "" + wave.size());
        // The first Mi of the wave leads the patrol and is its only leader.
        assertTrue(wave.get(0).isPatrolLeader());
        assertEquals(1, wave.stream().filter(EntityMi::isPatrolLeader).count());
        for (EntityMi mi : wave) {
            assertEquals(ModEntities.MI.get(), mi.m_6095_());
            assertEquals("Guardian", mi.MissionType);
            // Guardians are sent to the player's block position.
            assertEquals(player.m_20183_(), mi.ObjectiveTarget);
            assertTrue(Set.of("Spear", "Bow", "Sword", "Gem", "MortiMi").contains(mi.Weapon), mi.Weapon);
        }
        // Entities past the saved size are the wave from tick 55, when security reaches 7, the
        // highest level these tests see.
        Worlds.tick(level, 4);
        int before = mis(level).size();
        Worlds.tick(level, 1);
        assertEquals(7, core.AG);
        List<EntityMi> top = mis(level).subList(before, mis(level).size());
        assertTrue(top.size() >= 5 && top.size() <= 40);
        assertTrue(Set.of(ModEntities.MI.get(), ModEntities.GOOB.get(), ModEntities.TONK.get(), ModEntities.COMMANDO.get(),
                ModEntities.INCINERATOR.get()).containsAll(types(top)));
        // In that wave only plain Mi get a weapon; every other type has an empty Weapon string.
        assertTrue(top.stream().allMatch(mi -> mi.m_6095_() == ModEntities.MI.get() || mi.Weapon.isEmpty()));
        String up = "Mi Facility Has Increased Its Security!";
        // Four increase messages and then the max message, in that order, are all the player has
        // received.
        assertEquals(List.of(up, up, up, up, "Mi Facility is At MAX SECURITY!"), texts(player));
        // With multiplier 3 at level 7, Count becomes 6000 / 7 * 3, which by integer division is
        // 857 * 3 = 2571, and security drops to 6 with a decrease message.
        ServerConfigs.FacilityMultiplyer.set(3);
        Worlds.tick(level, 1);
        assertEquals(6000 / 7 * 3, core.Count);
        assertEquals(6, core.AG);
        assertEquals("Mi Facility Has Decreased Its Security.", texts(player).get(5));
    }

    @Test
    void facilityCoreLowersSecurityWhenCrowdedOrThePlayerLeaves() {
        ServerConfigs.FacilityMultiplyer.set(0);
        ServerConfigs.FacilityMaxMi.set(100000);
        Player player = Worlds.player(level, 20, 64, 0);
        TileEntityFacilityCore core = place(level, ModBlocks.FACILITY_CORE);
        Worlds.tick(level, 52);
        // Setting the cap to the present number of Mi makes the core crowded, and security falls
        // one level on the next tick.
        assertEquals(4, core.AG);
        ServerConfigs.FacilityMaxMi.set(mis(level).size());
        Worlds.tick(level, 1);
        assertEquals(3, core.AG);
        // Tamed Mi do not count toward the cap: once all of them are tamed, security rises again.
        mis(level).forEach(mi -> mi.tame(player));
        Worlds.tick(level, 1);
        assertEquals(4, core.AG);
        assertEquals("Mi Facility Has Decreased Its Security.", texts(player).get(3));
        // After the newer Mi are tamed too and the player moves 150 blocks away, security is down
        // to 1 after four ticks.
        mis(level).forEach(mi -> mi.tame(player));
        player.m_6034_(150, 64, 0);
        Worlds.tick(level, 4);
        assertEquals(1, core.AG);
        int before = mis(level).size();
        Worlds.tick(level, 1);
        assertEquals(1, core.AG);
        // At level 1 each Mi's weapon comes with a matching mission, checked as weapon:mission
        // pairs.
        for (EntityMi mi : mis(level).subList(before, mis(level).size())) {
            String pair = mi.Weapon + ":" + mi.MissionType;
            assertTrue(Set.of("Spear:Guardian", "Bow:Explore", "Sword:Engineer", "Gem:Scout", "MortiMi:Expedition").contains(pair), pair);
        }
        // With the player 200 blocks away nothing spawns and the countdown is set to 1000.
        player.m_6034_(200, 64, 0);
        before = mis(level).size();
        Worlds.tick(level, 1);
        assertEquals(1000, core.Count);
        assertEquals(before, mis(level).size());
    }

    @Test
    void helipadCoreSendsBillooThenPlanesAndCallsForMikos() {
        ServerConfigs.HelipadMultiplyer.set(0);
        Player player = Worlds.player(level, 20, 64, 0);
        TileEntityFacilityHelipadCore pad = place(level, ModBlocks.FACILITY_HELIPAD_CORE);
        // Nothing spawns for 99 ticks; on tick 100 the helipad sends up to two Billoo, goes to
        // level 2 and sends no message.
        Worlds.tick(level, 99);
        assertTrue(mis(level).isEmpty());
        Worlds.tick(level, 1);
        assertEquals(2, pad.AG);
        assertTrue(mis(level).size() <= 2);
        assertEquals(Set.of(ModEntities.BILLOO.get()), types(mis(level)));
        assertTrue(player.messages.isEmpty());
        int before = mis(level).size();
        // The next tick brings only planes, level 3 and a single call for Mikos.
        Worlds.tick(level, 1);
        assertEquals(3, pad.AG);
        assertEquals(Set.of(ModEntities.PLANE.get()), types(mis(level).subList(before, mis(level).size())));
        assertEquals(List.of("Mi Helipad Is Calling For Mikos!!"), texts(player));
        // With multiplier 3 at level 3, Count becomes 8000 / 3 * 3, that is 2666 * 3 = 7998 after
        // integer division, and the level stays at 3.
        ServerConfigs.HelipadMultiplyer.set(3);
        Worlds.tick(level, 1);
        assertEquals(8000 / 3 * 3, pad.Count);
        assertEquals(3, pad.AG);
    }

    @Test
    void helipadCoreStaysAtBillooWhenCrowdedOrInALaterPhase() {
        // In phase 2 the first action leaves the pad at level 1 with Count 8000 / 2 * 3 = 12000
        // and a single Mi in miridium armor.
        ServerConfigs.HelipadMultiplyer.set(3);
        RecruitExtraMod.IsPhase = 2;
        Player player = Worlds.player(level, 20, 64, 0);
        TileEntityFacilityHelipadCore pad = place(level, ModBlocks.FACILITY_HELIPAD_CORE);
        Worlds.tick(level, 100);
        assertEquals(1, pad.AG);
        assertEquals(8000 / 2 * 3, pad.Count);
        assertEquals(1, mis(level).size());
        assertTrue(mis(level).get(0).MiridiumArmor);
        RecruitExtraMod.IsPhase = 1;
        ServerConfigs.HelipadMultiplyer.set(0);
        // With a cap of 1 the pad stays at level 1, and only Billoo appear over 12000 ticks.
        ServerConfigs.FacilityMaxMi.set(1);
        Worlds.tick(level, 12000);
        assertEquals(1, pad.AG);
        assertEquals(Set.of(ModEntities.BILLOO.get()), types(mis(level)));
        // A player 200 blocks out gets the 200-tick retry and no spawn.
        player.m_6034_(200, 64, 0);
        int before = mis(level).size();
        Worlds.tick(level, 1);
        assertEquals(200, pad.Count);
        assertEquals(before, mis(level).size());
    }

    @Test
    void vehicleCoreSendsOneTonkOrCarrymiFromPhaseTwo() {
        // With multiplier 2, tick 50 brings one tonk above the core and sets Count to 10000.
        ServerConfigs.VehicleMultiplyer.set(2);
        Worlds.player(level, 20, 64, 0);
        TileEntityFacilityVehicleCore core = place(level, ModBlocks.FACILITY_VEHICLE_CORE);
        Worlds.tick(level, 50);
        assertEquals(1, mis(level).size());
        assertEquals(ModEntities.TONK.get(), mis(level).get(0).m_6095_());
        assertAbove(mis(level).get(0));
        assertEquals(10000, core.Count);
        // Running out that 10000 countdown plus 40 more ticks in phase 2 gives tonks and carrymi,
        // 42 entities in all counting the first tonk.
        RecruitExtraMod.IsPhase = 2;
        ServerConfigs.VehicleMultiplyer.set(0);
        ServerConfigs.FacilityMaxMi.set(100000);
        Worlds.tick(level, 10000 + 40);
        assertEquals(Set.of(ModEntities.TONK.get(), ModEntities.CARRYMI.get()), types(mis(level)));
        assertEquals(42, mis(level).size());
    }

    @Test
    void labCoreSendsOneGemMi() {
        // With multiplier 3 the lab sends one Gem Mi above itself and sets Count to 15000.
        ServerConfigs.LabMultiplyer.set(3);
        Worlds.player(level, 20, 64, 0);
        TileEntityLabCore core = place(level, ModBlocks.LAB_CORE);
        Worlds.tick(level, 50);
        assertEquals(1, mis(level).size());
        EntityMi mi = mis(level).get(0);
        assertEquals(ModEntities.MI.get(), mi.m_6095_());
        assertEquals("Gem", mi.Weapon);
        assertAbove(mi);
        assertEquals(15000, core.Count);
    }

    @Test
    void multiroleBeaconSendsSwordMiWithFruitToThePlayer() {
        // With multiplier 3 the beacon sends three to five sword Mi and sets Count to 7500.
        ServerConfigs.MultiroleMultiplyer.set(3);
        Player player = Worlds.player(level, 20, 64, 0);
        TileEntityMinerBeacon beacon = place(level, ModBlocks.MULTIROLE_BEACON);
        Worlds.tick(level, 50);
        List<EntityMi> squad = mis(level);
        assertTrue(squad.size() >= 3 && squad.size() <= 5, "" + squad.size());
        assertEquals(7500, beacon.Count);
        for (EntityMi mi : squad) {
            assertEquals(ModEntities.MI.get(), mi.m_6095_());
            assertEquals("Sword", mi.Weapon);
            // Each carries mistrum fruit in the offhand, has a ConsumableGoal entry whose m_26012_
            // value is 5, and heads for the player's block position.
            assertEquals(ModItems.MISTRUM_FRUIT.get(), mi.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
            assertTrue(mi.f_21345_.m_148105_().stream().anyMatch(g -> g.m_26012_() == 5 && g.m_26015_() instanceof ConsumableGoal));
            assertEquals(player.m_20183_(), mi.ObjectiveTarget);
        }
    }

    /** Count after the first countdown, and how many Mi it added, for a spawner with a player at distance d. */
    static int[] firstTry(RegistryObject<Block> block, double d, int untamed, int tamed) {
        // Uses its own level rather than the field, so repeated calls in one test start from
        // nothing; the setup Mi stand at (3, 64, 3), and those past the first untamed ones are
        // tamed by the player.
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, d, 64, 0);
        for (int i = 0; i < untamed + tamed; i++) {
            EntityMi mi = Worlds.spawn(level, "mialliance:mi", 3, 64, 3);
            if (i >= untamed) mi.tame(player);
        }
        BlockEntity be = place(level, block);
        Worlds.tick(level, 50);
        // Only these three block entity types have their Count read; any other falls through to
        // the vehicle cast and throws ClassCastException.
        int count = be instanceof TileEntityLabCore l ? l.Count
                : be instanceof TileEntityMinerBeacon m ? m.Count : ((TileEntityFacilityVehicleCore) be).Count;
        // The second value leaves out the setup Mi, so it counts only what the block added.
        return new int[] {count, mis(level).size() - untamed - tamed};
    }

    @Test
    void vehicleLabAndMultiroleWaitWhenCrowdedOrThePlayerIsFar() {
        // With a cap of 2, two untamed Mi or a player 80 blocks away give the 200-tick retry and
        // no spawn, while one untamed plus five tamed still let Mi out, since tamed Mi are not
        // counted.
        ServerConfigs.FacilityMaxMi.set(2);
        for (RegistryObject<Block> b : List.of(ModBlocks.FACILITY_VEHICLE_CORE, ModBlocks.LAB_CORE, ModBlocks.MULTIROLE_BEACON)) {
            assertArrayEquals(new int[] {200, 0}, firstTry(b, 20, 2, 0), b.getId().toString());
            assertArrayEquals(new int[] {200, 0}, firstTry(b, 80, 0, 0), b.getId().toString());
            assertTrue(firstTry(b, 20, 1, 5)[1] > 0, b.getId().toString());
        }
        // At 57 blocks the lab still waits while the vehicle core sends one, so the vehicle core
        // reaches farther.
        assertArrayEquals(new int[] {200, 0}, firstTry(ModBlocks.LAB_CORE, 57, 0, 0));
        assertEquals(1, firstTry(ModBlocks.FACILITY_VEHICLE_CORE, 57, 0, 0)[1]);
    }
}
