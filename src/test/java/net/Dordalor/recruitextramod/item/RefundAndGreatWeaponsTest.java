/*
 * Tests, against the in-memory worlds built by Worlds, what the mod's items do when used on a Mi,
 * on a block, on a hit or on a bow release. These items are the recruit refunds, the armour
 * refund, the vehicle item, the arrow recruit and the great weapons. Each test spawns players and
 * Mi, calls the item method directly and checks the returned InteractionResult, the Mi's hands,
 * flags and goals, and the player's inventory. The tests also check the sounds the level has
 * recorded, the entities in its list, and the creative tab icons. The helpers below read back
 * level and entity state after each call.
 */
package net.Dordalor.recruitextramod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mialliance.ModSounds;

import entities.EntityDestroyer;
import entities.EntityMi;
import entities.GreatswordGoal;
import entities.MiRangedGoal;

import java.util.List;

import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.block.ModBlocks;
import net.Dordalor.recruitextramod.entity.goals.FPathGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RefundAndGreatWeaponsTest {
    /**
     * Every item call passes the main hand, except the pickaxe test's off-hand call.
     */
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /**
     * Looks up a registered item by its namespaced id string. Each id in these tests must be
     * registered, or the comparisons below have nothing to match.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Spawns the given entity type at (3, 64, 3) and tames it to owner when one is given. It then
     * equips one fresh stack in each named hand, so null leaves a hand empty and null owner leaves
     * the Mi untamed.
     */
    private static EntityMi mi(ServerLevel level, String type, Player owner, String main, String off) {
        EntityMi mi = Worlds.spawn(level, type, 3, 64, 3);
        if (owner != null) mi.tame(owner);
        if (main != null) mi.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(main)));
        if (off != null) mi.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(item(off)));
        return mi;
    }

    /**
     * Builds a one-item stack of id and calls the item's entity-interaction method on mi in the
     * main hand. The stack is discarded afterwards, so only effects on the player, the Mi and the
     * level can be checked.
     */
    private static InteractionResult use(String id, Player player, EntityMi mi) {
        ItemStack stack = new ItemStack(item(id));
        return stack.m_41720_().m_6880_(stack, player, mi, MAIN);
    }

    /**
     * Lists the items of the non-empty stacks in the player's inventory list in slot order. The
     * List.of comparisons therefore check both which items were given and the order they landed
     * in.
     */
    private static List<Item> inv(Player player) {
        return player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList();
    }

    /**
     * True if the level recorded any sound whose event is the same instance as sound, with no
     * check on position or pitch.
     */
    private static boolean heard(ServerLevel level, SoundEvent sound) {
        return level.sounds.stream().anyMatch(r -> r.sound() == sound);
    }

    /**
     * Keeps only the EntityMi in the level's entity list, in list order. The get(0), get(1) and
     * get(2) calls therefore rely on spawn order.
     */
    private static List<EntityMi> mis(ServerLevel level) {
        return level.entityList.stream().filter(e -> e instanceof EntityMi).map(e -> (EntityMi) e).toList();
    }

    /**
     * Returns the priority of the first registered goal that is an instance of goal, or -1 when
     * the Mi has no such goal.
     */
    private static int priority(EntityMi mi, Class<?> goal) {
        return mi.f_21345_.m_148105_().stream().filter(w -> goal.isInstance(w.m_26015_())).mapToInt(WrappedGoal::m_26012_).findFirst().orElse(-1);
    }

    /**
     * A sword-and-shield Mi refunds two recruit items, in that order, and loses both hand items
     * and its Weapon string. A priest with only the cross refunds one item, and a Mi armed by
     * desert_recruit can be refunded back to that recruit.
     */
    @Test
    void refundRecruitGivesBackTheRecruitItemsAndEmptiesTheHands() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        EntityMi mi = mi(level, "mialliance:mi", player, "mialliance:mistrum_sword", "minecraft:shield");
        mi.Weapon = "Sword";
        assertEquals(InteractionResult.SUCCESS, use("recruitextramod:recruit_refund", player, mi));
        // Sword first, then shield: the refund fills the inventory in that order, and List.of
        // equality fails if it changes.
        assertEquals(List.of(item("recruitextramod:sword_recruit"), item("recruitextramod:shield_recruit")), inv(player));
        assertTrue(mi.m_21205_().m_41619_() && mi.m_21206_().m_41619_());
        assertEquals("", mi.Weapon);
        assertTrue(heard(level, SoundEvents.f_12019_));

        // The priest's cross is keyed "mi_cross" (mended slip): a priest is refunded.
        Player other = Worlds.player(level, 0, 64, 0);
        EntityMi priest = mi(level, "mialliance:mi", other, "recruitextramod:mi_cross", null);
        assertEquals(InteractionResult.SUCCESS, use("recruitextramod:recruit_refund", other, priest));
        assertEquals(List.of(item("recruitextramod:priest_recruit")), inv(other));

        // desert_recruit arms the Mi with the golden sword, and the refund gives it back.
        EntityMi desert = mi(level, "mialliance:mi", player, null, null);
        // The recruit is used straight on the unarmed Mi, without use(), to arm it before the
        // refund.
        Item recruit = item("recruitextramod:desert_recruit");
        recruit.m_6880_(new ItemStack(recruit), player, desert, MAIN);
        assertSame(item("minecraft:golden_sword"), desert.m_21205_().m_41720_());
        assertEquals(InteractionResult.SUCCESS, use("recruitextramod:recruit_refund", player, desert));
        assertTrue(inv(player).contains(recruit));
    }

    /**
     * Checks the refund's three other paths: a great-weapon holder is removed rather than
     * refunded, a player who does not own the Mi is turned away, and a spear's shield adds no
     * second item.
     */
    @Test
    void refundRecruitDropsGreatWeaponsRefusesNonOwnersAndKeepsSpearShields() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 5, 64, 6);
        // The great pickaxe is listed under its registered id (mended slip): dropped at the player, Mi removed.
        EntityMi miner = mi(level, "mialliance:mi", player, "recruitextramod:metallium_great_pickaxe", null);
        // PASS here still has effects: the pickaxe is dropped as an item entity and the Mi is
        // removed, while the player's inventory stays empty.
        assertEquals(InteractionResult.PASS, use("recruitextramod:recruit_refund", player, miner));
        ItemEntity drop = (ItemEntity) level.entityList.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertSame(ModMitems.METALLIUM_GREAT_PICKAXE.get(), drop.m_32055_().m_41720_());
        // The drop lands at the refunding player's position (5, 64, 6), not at the Mi's spawn
        // point (3, 64, 3).
        assertEquals(new Vec3(5, 64, 6), drop.m_20182_());
        assertTrue(miner.m_213877_());
        assertEquals(List.of(), inv(player));

        // Someone else's great-weapon Mi is neither dropped nor removed.
        Player stranger = Worlds.player(level, 0, 64, 0);
        EntityMi guarded = mi(level, "mialliance:mi", player, "recruitextramod:metallium_great_pickaxe", null);
        use("recruitextramod:recruit_refund", stranger, guarded);
        assertFalse(guarded.m_213877_());
        assertSame(ModMitems.METALLIUM_GREAT_PICKAXE.get(), guarded.m_21205_().m_41720_());
        // The count stays at 1, the drop from the first refund, so the stranger's use dropped
        // nothing.
        assertEquals(1, level.entityList.stream().filter(e -> e instanceof ItemEntity).count());
        EntityMi owned = mi(level, "mialliance:mi", player, "mialliance:mistrum_sword", null);
        // The stranger gets PASS and the level records the MI_NO sound, while the owned Mi keeps
        // its sword.
        assertEquals(InteractionResult.PASS, use("recruitextramod:recruit_refund", stranger, owned));
        assertTrue(heard(level, ModSounds.MI_NO.get()));
        assertSame(item("mialliance:mistrum_sword"), owned.m_21205_().m_41720_());
        assertEquals(List.of(), inv(stranger));

        // A spear's shield gives no off-hand refund.
        EntityMi legionary = mi(level, "mialliance:mi", player, "mialliance:mistrum_spear", "minecraft:shield");
        assertEquals(InteractionResult.SUCCESS, use("recruitextramod:recruit_refund", player, legionary));
        assertEquals(List.of(item("mialliance:recruit_legionnaire")), inv(player));
    }

    /**
     * The armour refund clears every armour-tier flag, returns armour pieces and the tier's
     * recruit item, and sets health from the Mi's remaining state. A vehicle-type Mi gets a
     * default head item back instead of keeping its plating.
     */
    @Test
    void refundArmorClearsTheTierGivesTheArmourBackAndRecomputesHealth() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        EntityMi mi = mi(level, "mialliance:mi", player, null, null);
        // Officer level 2 and the chosen state are set before the armour, so the expected health
        // below depends on them.
        mi.officer_LVL = 2;
        mi.becomeChosen();
        mi.equipForgotten();
        mi.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        mi.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
        assertEquals(InteractionResult.SUCCESS, use("recruitextramod:recruit_refund_armor", player, mi));
        assertFalse(mi.ForgottenArmor || mi.MiridiumArmor || mi.InfermiumArmor || mi.EndimiumArmor);
        // The chest item comes back first, then the feet item, then the recruit matching the
        // forgotten tier.
        assertEquals(List.of(ModMitems.METALLIUM_ARMOR.get(), ModMitems.SNOW_ARMOR.get(), item("mialliance:recruit_forgotten_armor")), inv(player));
        // After the refund the head slot holds the block item of HONORIUM rather than being empty.
        assertSame(block.ModBlocks.HONORIUM.get().m_5456_(), mi.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(mi.m_6844_(EquipmentSlot.CHEST).m_41619_() && mi.m_6844_(EquipmentSlot.FEET).m_41619_());
        // Chosen, officer level 2: 20 * 2 raised to 60 + 2 * 5, no armour bonus left.
        assertEquals(70.0F, mi.m_21233_());
        assertEquals(70.0F, mi.m_21223_());

        // A vehicle gets its head block back ("entities." class names, mended slip).
        Player driver = Worlds.player(level, 0, 64, 0);
        // A "tonk" is spawned through the same helper and then given a Miridium tier and plating
        // on its head.
        EntityMi tonk = mi(level, "mialliance:tonk", driver, null, null);
        tonk.equipMiridium();
        tonk.m_8061_(EquipmentSlot.HEAD, new ItemStack(item("mialliance:metallium_plating")));
        // With the Miridium tier the tonk's max health is 30, and after the refund it falls to 20.
        assertEquals(30.0F, tonk.m_21233_());
        use("recruitextramod:recruit_refund_armor", driver, tonk);
        assertSame(Items.f_41913_, tonk.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(List.of(item("mialliance:recruit_armor")), inv(driver));
        assertEquals(20.0F, tonk.m_21233_());
    }

    /**
     * Both refusals must leave everything untouched: tier flag, chest item, max health and current
     * health, with nothing given to either player.
     */
    @Test
    void refundArmorRefusesGreatWeaponsAndNonOwners() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        EntityMi miner = mi(level, "mialliance:mi", player, "recruitextramod:metallium_great_pickaxe", null);
        EntityMi owned = mi(level, "mialliance:mi", player, null, null);
        for (EntityMi mi : List.of(miner, owned)) {
            mi.equipMiridium();
            mi.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
            // Current health is set to 12, under the max of 30, so the later check can show that a
            // refused refund does not recompute or refill health.
            mi.m_21153_(12.0F);
        }
        Player stranger = Worlds.player(level, 0, 64, 0);
        assertEquals(InteractionResult.PASS, use("recruitextramod:recruit_refund_armor", player, miner));
        assertEquals(InteractionResult.PASS, use("recruitextramod:recruit_refund_armor", stranger, owned));
        for (EntityMi mi : List.of(miner, owned)) {
            assertTrue(mi.MiridiumArmor);
            assertSame(Items.f_42465_, mi.m_6844_(EquipmentSlot.CHEST).m_41720_());
            assertEquals(30.0F, mi.m_21233_());
            assertEquals(12.0F, mi.m_21223_());
        }
        assertEquals(List.of(), inv(player));
        assertEquals(List.of(), inv(stranger));
    }

    /**
     * Calls the item's use-on-block method with a hit one block above pos, on the UP face, from
     * the player's level and main hand.
     */
    private static InteractionResult useOn(Player player, ItemStack stack, BlockPos pos) {
        return stack.m_41720_().m_6225_(new UseOnContext(player.f_19853_, player, MAIN, stack,
                new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()), Direction.UP, pos, false)));
    }

    /**
     * The destroyer item spawns only after m_20260_(true) on the player. It places the ship at the
     * block centre, tames it to the user and consumes the stack, reading "isChosen", "hasArmor"
     * and "setColor" from the stack's tag.
     */
    @Test
    void vehicleSpawnsATamedDestroyerRestoredFromTheWrenchTag() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        ItemStack stack = new ItemStack(ModMitems.VEHICLE_FRIENDLY_DESTROYER.get());
        stack.m_41784_().m_128379_("isChosen", true);
        stack.m_41784_().m_128405_("hasArmor", 2);
        stack.m_41784_().m_128405_("setColor", 7);

        // Before m_20260_(true) the use returns PASS and spawns nothing.
        assertEquals(InteractionResult.PASS, useOn(player, stack, new BlockPos(4, 64, 4)));
        assertEquals(List.of(), mis(level));

        player.m_20260_(true);
        assertEquals(InteractionResult.CONSUME, useOn(player, stack, new BlockPos(4, 64, 4)));
        EntityDestroyer ship = assertInstanceOf(EntityDestroyer.class, mis(level).get(0));
        // The ship lands centred on the clicked column: block (4, 64, 4) gives (4.5, 64, 4.5).
        assertEquals(new Vec3(4.5, 64, 4.5), ship.m_20182_());
        assertSame(player, ship.getOwner());
        assertTrue(ship.isChosen() && ship.ForgottenArmor);
        assertEquals(7, ship.getColor());
        assertTrue(stack.m_41619_());

        // On a solid block it spawns above; without "isChosen" the armour and colour keys are ignored.
        level.m_7731_(new BlockPos(8, 63, 8), block.ModBlocks.HONORIUM.get().m_49966_(), 3);
        // This tag omits "isChosen", so its hasArmor 1 and setColor 3 must leave the second Mi
        // unarmoured with colour 0.
        ItemStack plain = new ItemStack(ModMitems.VEHICLE_FRIENDLY_DESTROYER.get());
        plain.m_41784_().m_128405_("hasArmor", 1);
        plain.m_41784_().m_128405_("setColor", 3);
        useOn(player, plain, new BlockPos(8, 63, 8));
        EntityMi second = mis(level).get(1);
        // Clicking the solid block at y 63 puts the Mi at y 64, with x and z centred at 8.5.
        assertEquals(new Vec3(8.5, 64, 8.5), second.m_20182_());
        assertFalse(second.MiridiumArmor);
        assertEquals(0, second.getColor());
    }

    /**
     * The arrow recruit moves one arrow from the user's off hand to the owned Mi's off hand and
     * uses up one recruit. In creative neither stack shrinks, and a stranger, or an off hand that
     * holds no arrows, gets PASS with no transfer.
     */
    @Test
    void arrowRecruitHandsTheOffHandArrowsToTheOwnedMi() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        EntityMi mi = mi(level, "mialliance:mi", player, null, null);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_, 16));
        // Two recruits, so the first use can be seen to leave one.
        ItemStack recruit = new ItemStack(ModMitems.CUSTOM_ARROW_RECRUIT.get(), 2);
        assertEquals(InteractionResult.SUCCESS, recruit.m_41720_().m_6880_(recruit, player, mi, MAIN));
        assertSame(Items.f_42412_, mi.m_21206_().m_41720_());
        // One of the 16 arrows is handed over, the one the player loses.
        assertEquals(1, mi.m_21206_().m_41613_());
        assertEquals(15, player.m_21206_().m_41613_());
        assertEquals(1, recruit.m_41613_());
        assertTrue(heard(level, SoundEvents.f_11841_));

        // Creative mode: the call still succeeds, yet the player's 15 arrows and the single
        // recruit both stay as they were.
        player.creative = true;
        assertEquals(InteractionResult.SUCCESS, recruit.m_41720_().m_6880_(recruit, player, mi, MAIN));
        assertEquals(15, player.m_21206_().m_41613_());
        assertEquals(1, recruit.m_41613_());
        player.creative = false;

        Player stranger = Worlds.player(level, 0, 64, 0);
        stranger.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_, 4));
        // The stranger does not own the Mi, so the call fails even though the stranger holds
        // arrows.
        assertEquals(InteractionResult.PASS, recruit.m_41720_().m_6880_(recruit, stranger, mi, MAIN));
        // The owner's off hand now holds a different item instead of arrows, so this use also gets
        // PASS.
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        assertEquals(InteractionResult.PASS, recruit.m_41720_().m_6880_(recruit, player, mi, MAIN));
        assertEquals(1, mi.m_21206_().m_41613_());
        assertEquals(4, stranger.m_21206_().m_41613_());
        assertEquals(1, recruit.m_41613_());
    }

    /**
     * The great axe and great spear, on a hit, spawn a tamed Mi that carries the weapon and
     * targets the victim. The thrown Mi gets priority-1 GreatswordGoal, the player's stack is
     * emptied, and a cooldown blocks a second throw.
     */
    @Test
    void greatAxeAndSpearThrowATamedMiAtTheVictimOncePerCooldown() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        // The victim is spawned with no owner and with empty hands.
        EntityMi victim = mi(level, "mialliance:mi", null, null, null);
        ItemStack axe = new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get());
        player.m_8061_(EquipmentSlot.MAINHAND, axe);
        assertTrue(axe.m_41720_().m_7579_(axe, victim, player));
        EntityMi thrown = mis(level).get(1);
        assertSame(player, thrown.getOwner());
        assertEquals("Axe", thrown.Weapon);
        assertSame(victim, thrown.m_5448_());
        assertSame(ModMitems.METALLIUM_GREAT_AXE.get(), thrown.m_21205_().m_41720_());
        // The thrown axe carries 1 point of damage from this throw.
        assertEquals(1, thrown.m_21205_().m_41773_());
        assertEquals(1, priority(thrown, GreatswordGoal.class));
        assertTrue(thrown.m_21023_(MobEffects.f_19597_));
        // Spawned half a block above the player at (0, 64, 0), with 0.8 in the checked motion
        // component.
        assertEquals(new Vec3(0, 64.5, 0), thrown.m_20182_());
        assertEquals(0.8, thrown.m_20184_().f_82481_, 1e-6);
        assertTrue(axe.m_41619_() && player.m_21205_().m_41619_());
        assertTrue(player.m_21023_(MobEffects.f_19599_));

        // During the cooldown a hit only wears the weapon.
        ItemStack second = new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get());
        second.m_41720_().m_7579_(second, victim, player);
        // Still two Mi, the victim and the first thrower, and the stack is kept with one damage
        // point.
        assertEquals(2, mis(level).size());
        assertEquals(1, second.m_41613_());
        assertEquals(1, second.m_41773_());

        Player lancer = Worlds.player(level, 0, 64, 0);
        ItemStack spear = new ItemStack(ModMitems.METALLIUM_GREAT_SPEAR.get());
        spear.m_41720_().m_7579_(spear, victim, lancer);
        EntityMi spearman = mis(level).get(2);
        assertSame(lancer, spearman.getOwner());
        assertEquals("Spear", spearman.Weapon);
        assertSame(ModMitems.METALLIUM_GREAT_SPEAR.get(), spearman.m_21205_().m_41720_());
        assertSame(Items.f_42740_, spearman.m_21206_().m_41720_());
        assertEquals(1, priority(spearman, GreatswordGoal.class));
        assertTrue(spear.m_41619_());
        // The spear's 40-tick fatigue runs out in the level's tick; then it throws again.
        Worlds.tick(level, 39);
        ItemStack again = new ItemStack(ModMitems.METALLIUM_GREAT_SPEAR.get());
        again.m_41720_().m_7579_(again, victim, lancer);
        // After 39 ticks the spear is still blocked and the stack stays; after one more tick, 40
        // in all, the throw goes through and empties it.
        assertFalse(again.m_41619_());
        Worlds.tick(level, 1);
        again.m_41720_().m_7579_(again, victim, lancer);
        assertTrue(again.m_41619_());
    }

    /**
     * Using the great pickaxe spawns a tamed miner that holds the pick with one damage point. The
     * miner gets a priority-1 FPathGoal with an "FPath" objective at the block under the player
     * and the player's facing.
     */
    @Test
    void greatPickaxeSendsATamedMinerOnAnFPath() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 2.3, 65, 7.6);
        // Yaw 90 becomes the miner's ObjectiveDirection of 90.0.
        player.m_146922_(90);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModMitems.METALLIUM_GREAT_PICKAXE.get()));
        ModMitems.METALLIUM_GREAT_PICKAXE.get().m_7203_(level, player, MAIN);
        EntityMi miner = mis(level).get(0);
        assertSame(player, miner.getOwner());
        assertEquals("Pickaxe", miner.Weapon);
        assertSame(ModMitems.METALLIUM_GREAT_PICKAXE.get(), miner.m_21205_().m_41720_());
        assertEquals(1, miner.m_21205_().m_41773_());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(1, priority(miner, FPathGoal.class));
        assertEquals("FPath", miner.Objective);
        // Target block from the player at (2.3, 65, 7.6): x and z floor to 2 and 7, and y is one
        // below, 64.
        assertEquals(new BlockPos(2, 64, 7), miner.ObjectiveTarget);
        assertEquals(90.0F, miner.ObjectiveDirection);
        assertTrue(heard(level, ModSounds.MI_YES.get()));

        // A pick that breaks on this use sends nobody.
        ItemStack worn = new ItemStack(ModMitems.METALLIUM_GREAT_PICKAXE.get());
        // Damage one short of the maximum, so this use's single damage point breaks the pick.
        worn.m_41721_(worn.m_41776_() - 1);
        player.m_8061_(EquipmentSlot.MAINHAND, worn);
        ModMitems.METALLIUM_GREAT_PICKAXE.get().m_7203_(level, player, MAIN);
        assertEquals(1, mis(level).size());
        assertTrue(worn.m_41619_());

        // Used from the off hand, the pick is sent and the sword in the main hand is left alone.
        ItemStack sword = new ItemStack(item("mialliance:mistrum_sword"));
        player.m_8061_(EquipmentSlot.MAINHAND, sword);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModMitems.METALLIUM_GREAT_PICKAXE.get()));
        ModMitems.METALLIUM_GREAT_PICKAXE.get().m_7203_(level, player, InteractionHand.OFF_HAND);
        assertSame(ModMitems.METALLIUM_GREAT_PICKAXE.get(), mis(level).get(1).m_21205_().m_41720_());
        assertEquals(1, mis(level).get(1).m_21205_().m_41773_());
        assertSame(sword, player.m_21205_());
        assertTrue(player.m_21206_().m_41619_());
    }

    /**
     * Releasing the great bow after a long enough draw spawns a tamed "GBow" archer. The archer
     * carries the bow and a single arrow, and has GreatswordGoal at priority 1 and MiRangedGoal at
     * priority 4. The release takes one arrow from the player unless Infinity or creative applies.
     */
    @Test
    void greatBowReleaseThrowsATamedArcherWithBowAndAmmo() {
        ServerLevel level = Worlds.level();
        Player player = Worlds.player(level, 0, 64, 0);
        ItemStack bow = new ItemStack(ModMitems.METALLIUM_BOW.get());
        player.m_8061_(EquipmentSlot.MAINHAND, bow);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42412_, 16));

        // Too weak a draw (power under 0.1) does nothing.
        bow.m_41720_().m_5551_(bow, level, player, 72000 - 1);
        assertEquals(List.of(), mis(level));
        assertEquals(0, bow.m_41773_());

        // 72000 - 20 means 20 ticks of draw, enough for a shot, as the 1-tick release above is
        // not.
        bow.m_41720_().m_5551_(bow, level, player, 72000 - 20);
        EntityMi archer = mis(level).get(0);
        assertSame(player, archer.getOwner());
        assertEquals("GBow", archer.Weapon);
        assertSame(ModMitems.METALLIUM_BOW.get(), archer.m_21205_().m_41720_());
        // The thrown bow carries 3 damage points, against the axe's and pick's 1.
        assertEquals(3, archer.m_21205_().m_41773_());
        assertSame(Items.f_42412_, archer.m_21206_().m_41720_());
        assertEquals(1, archer.m_21206_().m_41613_());
        assertEquals(1, priority(archer, GreatswordGoal.class));
        assertEquals(4, priority(archer, MiRangedGoal.class));
        assertTrue(archer.m_21023_(MobEffects.f_19591_));
        assertTrue(bow.m_41619_());
        assertEquals(15, player.m_21206_().m_41613_());
        // Only a window is asserted, (1.12, 1.34], not an exact pitch.
        float pitch = level.sounds.stream().filter(r -> r.sound() == SoundEvents.f_11687_).findFirst().orElseThrow().pitch();
        assertTrue(pitch > 1.12F && pitch <= 1.34F, "pitch " + pitch);

        // No ammo and not creative: no shot.
        Player empty = Worlds.player(level, 0, 64, 0);
        ItemStack other = new ItemStack(ModMitems.METALLIUM_BOW.get());
        empty.m_8061_(EquipmentSlot.MAINHAND, other);
        // This player holds no arrows and is not creative, so nothing spawns and the bow stays.
        other.m_41720_().m_5551_(other, level, empty, 72000 - 20);
        assertEquals(1, mis(level).size());
        assertEquals(1, other.m_41613_());

        // Infinity or creative: the arrows are kept.
        ItemStack infinite = new ItemStack(ModMitems.METALLIUM_BOW.get());
        // Both shots below spawn an archer, bringing the Mi count to 3, yet the player keeps 15
        // arrows.
        infinite.m_41663_(Enchantments.f_44952_, 1);
        infinite.m_41720_().m_5551_(infinite, level, player, 72000 - 20);
        player.creative = true;
        bow = new ItemStack(ModMitems.METALLIUM_BOW.get());
        bow.m_41720_().m_5551_(bow, level, player, 72000 - 20);
        assertEquals(3, mis(level).size());
        assertEquals(15, player.m_21206_().m_41613_());
    }

    /**
     * Each of the five creative tabs must show its expected item as icon, and the disc item must
     * be a RecordItem bound to the mod's INVASION sound.
     */
    @Test
    void creativeTabsShowTheirIconsAndTheDiscPlaysInvasion() {
        // The level is created only for the setup it performs; its return value is not used.
        Worlds.level();
        assertSame(ModMitems.CUSTOM_RECRUIT.get(), ModCreativeTab.RecruitMod_Tab.m_40787_().m_41720_());
        assertSame(ModBlocks.RADIO_MI.get().m_5456_(), ModCreativeTab.RecruitMod_Tab2.m_40787_().m_41720_());
        assertSame(item("mialliance:spawnegg_mi_friendly"), ModCreativeTab.RecruitMod_Tab3.m_40787_().m_41720_());
        assertSame(ModMitems.MUSIC_DISC_INVASION.get(), ModCreativeTab.RecruitMod_Tab4.m_40787_().m_41720_());
        assertSame(ModMitems.RECRUIT_REFUND_ARMOR.get(), ModCreativeTab.RecruitMod_Tab5.m_40787_().m_41720_());
        assertFalse(ModCreativeTab.RecruitMod_Tab2.m_40787_().m_41619_());
        RecordItem disc = assertInstanceOf(RecordItem.class, ModMitems.MUSIC_DISC_INVASION.get());
        assertSame(net.Dordalor.recruitextramod.sound.ModSounds.INVASION.get(), disc.getSound());
    }
}
