/*
 * Tests the behaviour layered onto mialliance entities and items: which goal kinds each entity
 * type ends up with, the mountain set-up, arrow damage and aim, saving and loading of the mountain
 * flag and beacon objective, ultragoob health, the metallium wrench, turret spawn eggs, the squad
 * spawner's phase record and the friendly renderer textures. Each test gets its level from
 * Worlds.level() and creates what it needs there through Worlds.spawn, Worlds.player or a direct
 * constructor. The static helpers read the level's entityList, so their results depend on what
 * that list holds and in what order. Tests that change shared static settings save the old value
 * and put it back in a finally block.
 */
package net.Dordalor.recruitextramod.mixintest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mialliance.MiCon;
import com.mialliance.MiSquadSpawner;

import entities.*;

import item.ModItems;

import java.util.List;
import java.util.UUID;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.entity.goals.*;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class MixinsTest {

    /**
     * Maps every entry of the mob's f_21345_ collection to the class of what m_26015_ returns, so
     * tests check goal kinds with contains or containsAll and never compare goal instances; an
     * empty list means the mob got no goals at all.
     */
    static List<Class<?>> goals(Mob m) {
        return m.f_21345_.m_148105_().stream().<Class<?>>map(w -> w.m_26015_().getClass()).toList();
    }

    /**
     * Keeps the item entities whose stack's m_41720_ is the given item, compared by identity; it
     * counts everything of that item in the list, so a test's expected counts include drops left
     * by its own earlier steps.
     */
    static List<ItemEntity> drops(ServerLevel level, Item item) {
        return level.entityList.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == item)
                .map(e -> (ItemEntity) e).toList();
    }

    /**
     * Expects the firing call to append the arrow as the newest entry of entityList; if nothing is
     * appended, the last entry is whatever came before, so the cast either fails or hands back an
     * older arrow from an earlier shot.
     */
    static AbstractArrow shoot(ServerLevel level, EntityMi mi, LivingEntity target) {
        mi.m_6710_(target);
        mi.m_6504_(target, 1.0F);
        return (AbstractArrow) level.entityList.get(level.entityList.size() - 1);
    }

    /**
     * Calls m_6880_ on the stack's item directly with the main hand; the stack is never placed in
     * the player's hand, so any count change lands on the very stack the test holds, which the egg
     * tests read back.
     */
    static InteractionResult use(ItemStack stack, Player player, LivingEntity target) {
        return stack.m_41720_().m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
    }

    /**
     * containsAll lets mi and destroyer carry other goals as well, while each vehicle kind must
     * give an empty list, so any goal at all on them fails.
     */
    @Test
    void everyMiButTheVehiclesGetsTheThreeGoals() {
        ServerLevel level = Worlds.level();
        // The id doubles as the assertion message, naming the entity kind that failed.
        for (String id : List.of("mi", "destroyer")) {
            assertTrue(goals(Worlds.spawn(level, "mialliance:" + id, 0, 64, 0))
                    .containsAll(List.of(ConsumableGoal.class, CrossbowGoal.class, PriestGoal.class)), id);
        }
        for (String id : List.of("tonk", "carrymi", "billoo", "plane")) {
            assertEquals(List.of(), goals(Worlds.spawn(level, "mialliance:" + id, 0, 64, 0)), id);
        }
        // Submirine and corvette are built with new and the MI entity type instead of being
        // spawned by id, so it is their classes, not a registered id, that must keep them
        // goal-free.
        assertEquals(List.of(), goals(new EntitySubmirine(ModEntities.MI.get(), level)));
        assertEquals(List.of(), goals(new EntityCorvette(ModEntities.MI.get(), level)));
    }

    /**
     * Only the incinerator and the chosen ultragoob get a head item and RammerGoal; the goob and
     * the incinerator subclass still end with Mountain true but get no head item, no RammerGoal
     * and no MountainGoob flag when saved.
     */
    @Test
    void setMountainMakesOnlyAnExactIncineratorOrUltragoobAMountainGoob() {
        ServerLevel level = Worlds.level();
        EntityMi inc = Worlds.spawn(level, "mialliance:incinerator", 0, 64, 0);
        inc.setMountain();
        assertEquals(Items.f_41913_, inc.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(goals(inc).contains(RammerGoal.class));
        assertTrue(inc.Mountain);

        EntityMi chosen = Worlds.spawn(level, "mialliance:ultragoob", 0, 64, 0);
        // becomeChosen runs before setMountain, and this chosen ultragoob is expected to wear the
        // HONORIUM block's item rather than the incinerator's Items.f_41913_.
        chosen.becomeChosen();
        chosen.setMountain();
        assertEquals(block.ModBlocks.HONORIUM.get().m_5456_(), chosen.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(goals(chosen).contains(RammerGoal.class));

        EntityMi goob = Worlds.spawn(level, "mialliance:goob", 0, 64, 0);
        // The empty anonymous body makes a subclass whose getClass() is no longer
        // EntityIncinerator, so this case shows that being an instance of EntityIncinerator is not
        // enough.
        EntityMi sub = new EntityIncinerator(ModEntities.INCINERATOR.get(), level) { };
        for (EntityMi other : List.of(goob, sub)) {
            other.setMountain();
            assertTrue(other.Mountain);
            assertFalse(goals(other).contains(RammerGoal.class));
            assertTrue(other.m_6844_(EquipmentSlot.HEAD).m_41619_());
            assertFalse(other.serializeNBT().m_128471_("MountainGoob"));
        }
    }

    /**
     * Worked case: shooter at (0.5, 64, 0.5), target at (40.5, 74, 0.5), so 40 across, 10 up and 0
     * sideways, a distance of sqrt(1600 + 100) = 41.23.
     */
    @Test
    void rangedAttackAimsByDistanceAndHeightAndSetsDamageAgainstMobs() {
        ServerLevel level = Worlds.level();
        // Difficulty is set before the shot; the 2.5 below is only checked under HARD.
        level.difficulty = Difficulty.HARD;
        EntityMi mi = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 0.5);
        mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        AbstractArrow arrow = shoot(level, mi, Worlds.spawn(level, "mialliance:goob", 40.5, 74, 0.5));
        // The shooter must be the very object m_37282_ returns from the arrow.
        assertSame(mi, arrow.m_37282_());
        assertEquals(2.5, arrow.m_36789_());
        Vec3 v = arrow.m_20184_();
        // lift 40 * (41.23 / 80) * 1.5 = 30.9 over a rise of 9.09: about 45 degrees up
        assertEquals(1.0, v.f_82480_ / v.f_82479_, 0.12);
        // The speed is the full length of the velocity vector, about 1.6 within 0.1; z is not
        // checked on its own and only enters this length.
        assertEquals(1.6, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82480_ * v.f_82480_ + v.f_82481_ * v.f_82481_), 0.1);
        // The sound must play at the shooter's x of 0.5, not the target's 40.5.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_12382_ && s.x() == 0.5));
    }

    /**
     * With the setting on, a plain mi's arrow at a player must carry exactly 4.0 while a chosen
     * mi's must not; with it off the plain mi's must not either, so the value depends on both the
     * setting and the chosen state.
     */
    @Test
    void arrowDamageAgainstPlayersFollowsTheConfigAndChosen() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 10.5, 64, 0.5);
        EntityMi mi = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 0.5);
        EntityMi chosen = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 2.5);
        chosen.becomeChosen();
        EntityMi xbow = Worlds.spawn(level, "mialliance:mi", 0.5, 64, 4.5);
        xbow.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        xbow.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_));
        // MI_FOREIGN_ADVANTAGE is shared config, so its value is saved here and restored in
        // finally even when an assertion fails, leaving other tests on the same value.
        boolean saved = MiCon.MI_FOREIGN_ADVANTAGE.get();
        try {
            MiCon.MI_FOREIGN_ADVANTAGE.set(true);
            assertEquals(4.0, shoot(level, mi, player).m_36789_());
            assertNotEquals(4.0, shoot(level, chosen, player).m_36789_());
            MiCon.MI_FOREIGN_ADVANTAGE.set(false);
            // The crossbow shooter is only tested with the setting off, where its arrow is
            // expected at exactly 2.0.
            assertNotEquals(4.0, shoot(level, mi, player).m_36789_());
            // the off-hand arrow is made fresh, without the draw's damage
            assertEquals(2.0, shoot(level, xbow, player).m_36789_());
        } finally {
            MiCon.MI_FOREIGN_ADVANTAGE.set(saved);
        }
    }

    /**
     * The MBeacon key holds the long from pos.m_121878_(), here for the position (6, 64, -3).
     */
    @Test
    void savingAndLoadingKeepMountainGoobAndBeacon() {
        ServerLevel level = Worlds.level();
        EntityMi inc = Worlds.spawn(level, "mialliance:incinerator", 0, 64, 0);
        inc.setMountain();
        // Objective must be exactly "MBeacon" for the MBeacon key to be written; with "Patrol" the
        // key is left out, as the last check shows.
        inc.Objective = "MBeacon";
        BlockPos pos = new BlockPos(6, 64, -3);
        inc.ObjectiveTarget = pos;
        CompoundTag tag = inc.serializeNBT();
        assertTrue(tag.m_128471_("MountainGoob"));
        assertEquals(pos.m_121878_(), tag.m_128454_("MBeacon"));

        // m_20615_ makes a fresh incinerator on which setMountain was never called, so the head
        // item and RammerGoal it then has come from the loaded tag alone.
        EntityMi loaded = ModEntities.INCINERATOR.get().m_20615_(level);
        loaded.deserializeNBT(tag);
        assertEquals(Items.f_41913_, loaded.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(goals(loaded).containsAll(List.of(RammerGoal.class, MBeaconGoal.class)));
        assertEquals(pos, loaded.ObjectiveTarget);

        // The same tag loaded into a plain mi gives the beacon goal but no RammerGoal, so the
        // MountainGoob flag only takes effect on the incinerator kind.
        EntityMi mi = ModEntities.MI.get().m_20615_(level);
        mi.deserializeNBT(tag);
        assertTrue(goals(mi).contains(MBeaconGoal.class));
        assertFalse(goals(mi).contains(RammerGoal.class));

        // Changing Objective alone drops the MBeacon key on the next save even though
        // ObjectiveTarget is still set.
        inc.Objective = "Patrol";
        assertFalse(inc.serializeNBT().m_128441_("MBeacon"));
    }

    /**
     * Each figure comes from its own freshly spawned ultragoob, so the miridium and forgotten
     * values are not stacked on each other; the plain one must also start at full health, 125 of
     * 125.
     */
    @Test
    void ultragoobHealthFigures() {
        ServerLevel level = Worlds.level();
        EntityMi plain = Worlds.spawn(level, "mialliance:ultragoob", 0, 64, 0);
        assertEquals(125F, plain.m_21233_());
        assertEquals(125F, plain.m_21223_());
        EntityMi miridium = Worlds.spawn(level, "mialliance:ultragoob", 0, 64, 0);
        miridium.equipMiridium();
        assertEquals(140F, miridium.m_21233_());
        EntityMi forgotten = Worlds.spawn(level, "mialliance:ultragoob", 0, 64, 0);
        forgotten.equipForgotten();
        assertEquals(160F, forgotten.m_21233_());
    }

    /**
     * Health 0.5 below max still counts as healthy here, while the next test refuses a destroyer
     * 1.0 below, so the cut-off lies between those two. The destroyer is removed and exactly one
     * friendly destroyer item drops at its own position, not the owner's.
     */
    @Test
    void wrenchPacksAnOwnedHealthyDestroyer() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        EntityMi d = Worlds.spawn(level, "mialliance:destroyer", 3.5, 64, 2.5);
        d.tame(owner);
        d.becomeChosen();
        d.InitPatrolLeader();
        d.equipForgotten();
        d.setColor(5);
        d.m_21153_(d.m_21233_() - 0.5F);
        use(new ItemStack(ModItems.METALLIUM_WRENCH.get()), owner, d);
        assertTrue(d.m_213877_());
        List<ItemEntity> drops = drops(level, ModMitems.VEHICLE_FRIENDLY_DESTROYER.get());
        assertEquals(1, drops.size());
        assertEquals(new Vec3(3.5, 64, 2.5), drops.get(0).m_20182_());
        // The dropped stack's tag carries the destroyer's state: chosen, leader, hasArmor 2 after
        // equipForgotten, and colour 5.
        CompoundTag tag = drops.get(0).m_32055_().m_41783_();
        assertTrue(tag.m_128471_("isChosen"));
        assertTrue(tag.m_128471_("isLeader"));
        assertEquals(2, tag.m_128451_("hasArmor"));
        assertEquals(5, tag.m_128451_("setColor"));
    }

    /**
     * The same wrench stack is used on all three, and nothing is removed and nothing drops: the
     * stranger is not the player foreign was tamed to, the hurt one is below full health, and a
     * plain mi is refused though owned and healthy. The stranger's refusal does not last, since
     * the owner then packs foreign.
     */
    @Test
    void wrenchLeavesOthersDestroyersHurtOnesAndOtherMi() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        Player stranger = Worlds.player(level, 1.5, 64, 0.5);
        EntityMi foreign = Worlds.spawn(level, "mialliance:destroyer", 3.5, 64, 0.5);
        EntityMi hurt = Worlds.spawn(level, "mialliance:destroyer", 5.5, 64, 0.5);
        EntityMi mi = Worlds.spawn(level, "mialliance:mi", 7.5, 64, 0.5);
        for (EntityMi m : List.of(foreign, hurt, mi)) m.tame(owner);
        // One full point below max is enough to be refused.
        hurt.m_21153_(hurt.m_21233_() - 1.0F);
        ItemStack wrench = new ItemStack(ModItems.METALLIUM_WRENCH.get());
        use(wrench, stranger, foreign);
        use(wrench, owner, hurt);
        use(wrench, owner, mi);
        for (EntityMi m : List.of(foreign, hurt, mi)) assertFalse(m.m_213877_());
        assertEquals(List.of(), drops(level, ModMitems.VEHICLE_FRIENDLY_DESTROYER.get()));
        use(wrench, owner, foreign);
        assertTrue(foreign.m_213877_());
    }

    /**
     * A player wearing both pieces loses both slots, and one item of each kind drops at the
     * wearer's position (2.5, 64, 0.5), not the user's.
     */
    @Test
    void wrenchDropsArmourFromAWearerAtFullHealth() {
        ServerLevel level = Worlds.level();
        Player user = Worlds.player(level, 0.5, 64, 0.5);
        Player wearer = Worlds.player(level, 2.5, 64, 0.5);
        wearer.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        wearer.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
        ItemStack wrench = new ItemStack(ModItems.METALLIUM_WRENCH.get());
        use(wrench, user, wearer);
        use(wrench, user, wearer); // the worn pieces went with the first use: nothing more drops
        assertEquals(1, drops(level, ModMitems.METALLIUM_ARMOR.get()).size());
        assertEquals(1, drops(level, ModMitems.SNOW_ARMOR.get()).size());
        assertEquals(new Vec3(2.5, 64, 0.5), drops(level, ModMitems.SNOW_ARMOR.get()).get(0).m_20182_());
        assertTrue(wearer.m_6844_(EquipmentSlot.FEET).m_41619_() && wearer.m_6844_(EquipmentSlot.CHEST).m_41619_());

        // Second round: a goob with the piece in its leg slot and the wearer at 0.5 below max
        // health both yield nothing, since each count stays at 1. For armour 0.5 below max is
        // already refused, unlike the destroyer in the packing test.
        EntityMi legs = Worlds.spawn(level, "mialliance:goob", 4.5, 64, 0.5);
        legs.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42463_));
        wearer.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
        wearer.m_21153_(wearer.m_21233_() - 0.5F);
        use(wrench, user, legs);
        use(wrench, user, wearer);
        assertEquals(1, drops(level, ModMitems.METALLIUM_ARMOR.get()).size());
        assertEquals(1, drops(level, ModMitems.SNOW_ARMOR.get()).size());
    }

    /**
     * Hosts alternate by index: even i gets a destroyer, odd i a carrymi, each at x 3.5 + i; for i
     * = 3 the "tonk_turret_mortar" egg goes on a carrymi at x 6.5 and must yield an
     * EntityTurretMortar.
     */
    @Test
    void turretEggMountsATamedTurretOnAnOwnedDestroyerOrCarrymi() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        String[] ids = {"tonk_turret", "tonk_turret_ap", "tonk_turret_flamethrower", "tonk_turret_mortar", "tonk_turret_autocannon"};
        List<Class<?>> kinds = List.of(EntityTonkTurret.class, EntityTurretAP.class, EntityTurretFlamethrower.class,
                EntityTurretMortar.class, EntityTurretAutocannon.class);
        for (int i = 0; i < ids.length; i++) {
            EntityMi host = Worlds.spawn(level, i % 2 == 0 ? "mialliance:destroyer" : "mialliance:carrymi", 3.5 + i, 64, 0.5);
            host.tame(owner);
            ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mialliance:spawnegg_" + ids[i])), 2);
            // The colour written into the egg's tag must reach the turret, read back as getColor()
            // 7.
            egg.m_41784_().m_128405_("setColor", 7);
            assertEquals(InteractionResult.SUCCESS, use(egg, owner, host), ids[i]);
            // The stack of 2 loses exactly one egg per successful use.
            assertEquals(1, egg.m_41613_());
            List<Entity> riders = host.m_20197_();
            assertEquals(1, riders.size());
            EntityMi turret = (EntityMi) riders.get(0);
            // assertSame on the class means a subclass of the expected turret would fail.
            assertSame(kinds.get(i), turret.getClass());
            assertEquals(owner.m_20148_(), turret.getOwnerUUID());
            assertEquals(7, turret.getColor());
            // The turret must also be in the level's entity list, not only attached as a rider.
            assertTrue(level.entityList.contains(turret));
        }
    }

    /**
     * Worked count: the stack starts at 9, three uses on the owned destroyer succeed and a fourth
     * returns PASS with riders still at 3; the stranger's use on the owner's carrymi and the
     * owner's use on a player also PASS, so only the three successes take eggs, leaving 9 - 3 = 6.
     */
    @Test
    void turretEggKeepsTheRiderLimitTheOwnerAndItsHosts() {
        ServerLevel level = Worlds.level();
        Player owner = Worlds.player(level, 0.5, 64, 0.5);
        Player stranger = Worlds.player(level, 1.5, 64, 0.5);
        EntityMi full = Worlds.spawn(level, "mialliance:destroyer", 3.5, 64, 0.5);
        EntityMi foreign = Worlds.spawn(level, "mialliance:carrymi", 6.5, 64, 0.5);
        full.tame(owner);
        foreign.tame(owner);
        ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mialliance:spawnegg_tonk_turret")), 9);
        for (int i = 0; i < 3; i++) assertEquals(InteractionResult.SUCCESS, use(egg, owner, full));
        assertEquals(InteractionResult.PASS, use(egg, owner, full));
        assertEquals(3, full.m_20197_().size());
        assertEquals(InteractionResult.PASS, use(egg, stranger, foreign));
        assertEquals(0, foreign.m_20197_().size());
        assertEquals(InteractionResult.PASS, use(egg, owner, stranger));
        assertEquals(6, egg.m_41613_());
    }

    /**
     * IsPhase is a shared static, saved and restored in finally. A check with 3 raises it from 1
     * to 3, and a later check with 1 leaves it at 3, so the lower phase does not replace the
     * higher one.
     */
    @Test
    void squadSpawnerCheckRecordsAPhasePastOne() {
        ServerLevel level = Worlds.level();
        int saved = RecruitExtraMod.IsPhase;
        try {
            RecruitExtraMod.IsPhase = 1;
            new MiSquadSpawner(3, "Alpha", 1).check(level);
            assertEquals(3, RecruitExtraMod.IsPhase);
            new MiSquadSpawner(1, "Alpha", 1).check(level);
            assertEquals(3, RecruitExtraMod.IsPhase);
        } finally {
            RecruitExtraMod.IsPhase = saved;
        }
    }

    @Test
    void renderersShowTheFriendlyTextureOnlyForTamedOnes() {
        ServerLevel level = Worlds.level();
        // The level is made before this assumption, so Worlds.level() runs even when a non-client
        // run skips the rest.
        Assumptions.assumeTrue(Launcher.dist() == Dist.CLIENT);
        EntityDestroyer tamedD = Worlds.spawn(level, "mialliance:destroyer", 0, 64, 0);
        EntityIncinerator tamedI = Worlds.spawn(level, "mialliance:incinerator", 0, 64, 0);
        // tame takes a random UUID here, so any owner id is enough for the friendly texture, while
        // the freshly spawned untamed ones must keep the mialliance textures.
        tamedD.tame(UUID.randomUUID());
        tamedI.tame(UUID.randomUUID());
        RenderDestroyer rd = new RenderDestroyer();
        RenderIncinerator ri = new RenderIncinerator();
        assertEquals(new ResourceLocation("recruitextramod:textures/entity/friendlydestroyer/destroyerfriendly.png"), rd.getTextureLocation(tamedD));
        assertEquals(new ResourceLocation("recruitextramod:textures/entity/friendlyincinerator/incineratorfriendly.png"), ri.getTextureLocation(tamedI));
        assertEquals(new ResourceLocation("mialliance:textures/entity/destroyer.png"),
                rd.getTextureLocation(Worlds.spawn(level, "mialliance:destroyer", 0, 64, 0)));
        assertEquals(new ResourceLocation("mialliance:textures/entity/mi_incinerator.png"),
                ri.getTextureLocation(Worlds.spawn(level, "mialliance:incinerator", 0, 64, 0)));
    }
}
