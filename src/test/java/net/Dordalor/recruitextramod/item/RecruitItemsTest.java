/*
 * Exercises the recruit items and friendly spawn eggs by calling their entity-use and block-use
 * methods directly for a test player. It then checks the target Mi's equipment, flags, goals,
 * attributes and the player's XP, along with stack counts, the player's last chat message and the
 * level's recorded sounds. The fields build a fresh level, with an owner player at x 0 and a
 * stranger at x 5, for every test method, since JUnit Jupiter makes a new instance per method by
 * default. Uses end in SUCCESS or CONSUME when an item is spent, PASS or FAIL otherwise. The with
 * helper flips one config switch for a block and then restores it.
 */
package net.Dordalor.recruitextramod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mialliance.MiCon;

import entities.EntityIncinerator;
import entities.EntityMi;
import entities.MiRangedGoal;

import java.util.List;

import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.entity.goals.CrossbowGoal;
import net.Dordalor.recruitextramod.entity.goals.RammerGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RecruitItemsTest {
    private ServerLevel level = Worlds.level();
    private Player player = Worlds.player(level, 0, 64, 0);
    private Player stranger = Worlds.player(level, 5, 64, 0);

    /**
     * Spawns at (1, 64, 1), next to the owner. With a null owner the Mi stays untamed.
     */
    private EntityMi mi(String id, Player owner) {
        EntityMi mi = Worlds.spawn(level, id, 1, 64, 1);
        if (owner != null) {
            mi.tame(owner);
        }
        return mi;
    }

    /**
     * Looks the item up in the Forge item registry by its namespaced id.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * The stack goes into the player's main hand first, so item code that reads the hand acts on
     * the same stack the test later counts.
     */
    private InteractionResult use(Item item, ItemStack stack, LivingEntity target) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return item.m_6880_(stack, player, target, InteractionHand.MAIN_HAND);
    }

    /**
     * Builds a hit on the block's top face at its lower corner and passes it to the stack's own
     * item, as a right-click on that block would.
     */
    private InteractionResult useOn(ItemStack stack, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false);
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    /**
     * Returns an empty string when there are no messages, so a check against a message text fails
     * as a mismatch instead of throwing.
     */
    private String lastMessage(Player p) {
        return p.messages.isEmpty() ? "" : p.messages.get(p.messages.size() - 1).getString();
    }

    private boolean heard(SoundEvent sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    /**
     * Counts goal entries whose wrapped goal is an instance of kind, so subclasses count too.
     */
    private static long goals(EntityMi mi, Class<?> kind) {
        return mi.f_21345_.m_148105_().stream().filter(g -> kind.isInstance(g.m_26015_())).count();
    }

    /**
     * The old value is put back in finally, so a failed assertion inside run still restores the
     * config for later tests.
     */
    private static <T> void with(ForgeConfigSpec.ConfigValue<T> value, T set, Runnable run) {
        T old = value.get();
        value.set(set);
        try {
            run.run();
        } finally {
            value.set(old);
        }
    }

    @Test
    void customRecruitCopiesTheOffHandItemAndChargesXp() {
        Item recruit = ModMitems.CUSTOM_RECRUIT.get();
        ItemStack axe = new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get());
        axe.m_41663_(Enchantments.f_44986_, 3);
        player.m_8061_(EquipmentSlot.OFFHAND, axe);
        player.m_6756_(100);
        EntityMi mi = mi("mialliance:mi", player);
        ItemStack stack = new ItemStack(recruit, 2);
        // damage 6 + iron 2 = 8; cost 5.2*8 + 11.5*(1 + 3) = 87.6, charged as 87
        assertEquals(InteractionResult.SUCCESS, use(recruit, stack, mi));
        // The Mi's main hand now holds the great axe, with its enchantment level 3 carried over.
        assertSame(ModMitems.METALLIUM_GREAT_AXE.get(), mi.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(3, mi.m_6844_(EquipmentSlot.MAINHAND).getAllEnchantments().get(Enchantments.f_44986_));
        assertEquals(13, player.f_36079_);
        assertEquals(1, player.f_36078_);
        assertEquals("Spent 88 XP", lastMessage(player));
        assertTrue(heard(SoundEvents.f_144242_));
        // The player's off hand is emptied, and one of the two recruit items is spent.
        assertTrue(player.m_21206_().m_41619_());
        assertEquals(1, stack.m_41613_());

        // crouching: a crossbow (damage 0, free) goes to the off hand with a new CrossbowGoal
        EntityMi archer = mi("mialliance:mi", player);
        // Weapon starts as "Bow". The goal count is read first so the later check is relative to
        // it.
        archer.Weapon = "Bow";
        long crossbowGoals = goals(archer, CrossbowGoal.class);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42717_));
        player.m_20260_(true);
        assertEquals(InteractionResult.SUCCESS, use(recruit, stack, archer));
        assertSame(Items.f_42717_, archer.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        assertTrue(archer.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        // Giving the off-hand item clears the main hand and sets Weapon to the empty string.
        assertEquals("", archer.Weapon);
        assertEquals(crossbowGoals + 1, goals(archer, CrossbowGoal.class));
        // The XP left over from the first use is unchanged.
        assertEquals(13, player.f_36079_);

        // damage 5 (an iron sword) passes free with 13 XP for a cost of 26 and is not charged;
        // one sword of the player's three is handed over
        player.m_20260_(false);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()), 3));
        EntityMi knight = mi("mialliance:mi", player);
        assertEquals(InteractionResult.SUCCESS, use(recruit, new ItemStack(recruit), knight));
        assertEquals(13, player.f_36079_);
        assertEquals(1, knight.m_21205_().m_41613_());
        assertEquals(2, player.m_21206_().m_41613_());
    }

    @Test
    void customRecruitRefusals() {
        Item recruit = ModMitems.CUSTOM_RECRUIT.get();
        EntityMi mi = mi("mialliance:mi", player);
        ItemStack stack = new ItemStack(recruit);
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get()));
        player.m_6756_(10);
        // cost 41.6 > 10 XP
        assertEquals(InteractionResult.PASS, use(recruit, stack, mi));
        // The message shows 42 for a cost of 41.6.
        assertEquals("You Need 42 Experience To Use This Item!", lastMessage(player));
        assertTrue(heard(SoundEvents.f_11769_));
        // A refused use changes nothing: the Mi's hand stays empty, the off hand and the recruit
        // stack keep one each, and XP stays 10.
        assertTrue(mi.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        assertEquals(1, player.m_21206_().m_41613_());
        assertEquals(1, stack.m_41613_());
        assertEquals(10, player.f_36079_);

        // another player's Mi, even with a free item
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42717_));
        // A Mi owned by the stranger gets PASS, and the stack is not spent.
        assertEquals(InteractionResult.PASS, use(recruit, stack, mi("mialliance:mi", stranger)));
        assertEquals(1, stack.m_41613_());

        // creative: no XP needed, nothing used up
        player.creative = true;
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(ModMitems.METALLIUM_GREAT_AXE.get()));
        assertEquals(InteractionResult.SUCCESS, use(recruit, stack, mi));
        assertSame(ModMitems.METALLIUM_GREAT_AXE.get(), mi.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(10, player.f_36079_);
        assertEquals(1, player.m_21206_().m_41613_());
        assertEquals(1, stack.m_41613_());
        // Reset so the shield check below runs as a normal player.
        player.creative = false;

        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        // The shield switch applies to this recruit item too. With ENABLE_SHIELD off, giving
        // f_42740_ returns FAIL and the Mi's off hand stays empty.
        with(ServerConfigs.ENABLE_SHIELD, false, () -> {
            assertEquals(InteractionResult.FAIL, use(recruit, stack, mi));
            assertEquals("Shields Are Still Disabled, Nice Try.", lastMessage(player));
            assertTrue(mi.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        });
    }

    @Test
    void recruitHatPutsTheOffHandItemOnTheHeadOfOwnedMiOnly() {
        Item hat = ModMitems.RECRUIT_HAT.get();
        EntityMi mi = mi("mialliance:mi", player);
        ItemStack stack = new ItemStack(hat, 3);
        // Two of the item sit in the off hand, and only one moves to the Mi's head.
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_41913_, 2));
        assertEquals(InteractionResult.SUCCESS, use(hat, stack, mi));
        assertSame(Items.f_41913_, mi.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(1, mi.m_6844_(EquipmentSlot.HEAD).m_41613_());
        assertEquals(1, player.m_21206_().m_41613_());
        assertEquals(2, stack.m_41613_());

        EntityMi other = mi("mialliance:mi", stranger);
        // A stranger's Mi gets FAIL with a message, not the PASS that other recruits return.
        assertEquals(InteractionResult.FAIL, use(hat, stack, other));
        assertEquals("you ain't slick pal.", lastMessage(player));
        assertTrue(other.m_6844_(EquipmentSlot.HEAD).m_41619_());

        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42463_));
        // Clearing the messages makes the next lastMessage check prove that this refusal sent its
        // own message.
        player.messages.clear();
        assertEquals(InteractionResult.FAIL, use(hat, stack, mi));
        assertEquals("you ain't slick pal.", lastMessage(player));
        // The refused item leaves the earlier head item in place and the hat count at 2.
        assertSame(Items.f_41913_, mi.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(2, stack.m_41613_());
    }

    @Test
    void weaponRecruitsAndRecruitFixMixin() {
        // Each row pairs a registry path with the Weapon string that recruit sets.
        String[][] recruits = {{"axe_recruit", "Axe"}, {"pickaxe_recruit", "Pickaxe"}, {"gunslinger_recruit", "Pistol"},
                {"desert_recruit", "SwordDesert"}, {"sword_recruit", "Sword"}};
        for (String[] r : recruits) {
            Item item = item("recruitextramod:" + r[0]);
            EntityMi mi = mi("mialliance:mi", player);
            ItemStack stack = new ItemStack(item);
            assertEquals(InteractionResult.SUCCESS, use(item, stack, mi), r[0]);
            assertEquals(r[1], mi.Weapon);
            assertTrue(stack.m_41619_());
            double speed = mi.m_21051_(Attributes.f_22279_).m_22115_();
            // The attribute's base value is 0.35 for SwordDesert and 0.7 for all the others.
            assertEquals(r[1].equals("SwordDesert") ? 0.35 : 0.7, speed, 1e-9, r[0]);
            assertEquals(0, goals(mi, MiRangedGoal.class));
        }
        // the base mod's archer recruit: one MiRangedGoal, however often it is used
        Item bow = item("mialliance:recruit_archer");
        EntityMi archer = mi("mialliance:mi", player);
        use(bow, new ItemStack(bow), archer);
        // A second use must not add another goal.
        assertEquals(1, goals(archer, MiRangedGoal.class));
        use(bow, new ItemStack(bow), archer);
        assertEquals(1, goals(archer, MiRangedGoal.class));
    }

    @Test
    void incineratorRecruitGrowsATamedIncineratorFromAMiPlant() {
        BlockPos pos = new BlockPos(10, 64, -3);
        // The plant stands on an f_50440_ block at y 63.
        level.m_7731_(pos.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(pos, block.ModBlocks.MIPLANT.get().m_49966_(), 3);
        ItemStack stack = new ItemStack(ModMitems.INCINERATOR_RECRUIT.get(), 2);
        assertEquals(InteractionResult.SUCCESS, useOn(stack, pos));
        List<EntityIncinerator> grown = level.entityList.stream()
                .filter(e -> e instanceof EntityIncinerator).map(e -> (EntityIncinerator) e).toList();
        assertEquals(1, grown.size());
        EntityMi mi = grown.get(0);
        assertSame(player, mi.getOwner());
        assertTrue(mi.isPatrolling());
        // The incinerator stands at the centre of the plant's block, (10.5, 64, -2.5), and that
        // block becomes f_50016_.
        assertEquals(new Vec3(10.5, 64, -2.5), mi.m_20182_());
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_50016_));
        assertEquals(1, stack.m_41613_());

        // Used on the block below, which has no plant, the item passes, spends nothing and grows
        // no second incinerator.
        assertEquals(InteractionResult.PASS, useOn(stack, pos.m_7495_()));
        assertEquals(1, stack.m_41613_());
        assertEquals(1, level.entityList.stream().filter(e -> e instanceof EntityIncinerator).count());
    }

    @Test
    void rammerRecruit() {
        Item rammer = ModMitems.RAMMER_RECRUIT.get();
        ItemStack stack = new ItemStack(rammer, 5);
        EntityMi goob = mi("mialliance:goob", player);
        // The goob gets one RammerGoal, the Mountain flag, an f_41913_ head item and a sound, and
        // one of the five items is spent.
        assertEquals(InteractionResult.SUCCESS, use(rammer, stack, goob));
        assertEquals(1, goals(goob, RammerGoal.class));
        assertTrue(goob.Mountain);
        assertSame(Items.f_41913_, goob.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(heard(SoundEvents.f_11669_));
        assertEquals(4, stack.m_41613_());
        // an incinerator also gets the mountain goob's own RammerGoal (MiMixins on setMountain)
        EntityMi incinerator = mi("mialliance:incinerator", player);
        assertEquals(InteractionResult.SUCCESS, use(rammer, stack, incinerator));
        assertEquals(2, goals(incinerator, RammerGoal.class));
        assertEquals(3, stack.m_41613_());

        // A plain Mi gets PASS.
        assertEquals(InteractionResult.PASS, use(rammer, stack, mi("mialliance:mi", player)));
        EntityMi others = mi("mialliance:ultragoob", stranger);
        // A stranger's ultragoob gets FAIL without any chat message.
        assertEquals(InteractionResult.FAIL, use(rammer, stack, others));
        assertEquals(0, goals(others, RammerGoal.class));
        assertTrue(player.messages.isEmpty());
        EntityMi ultra = mi("mialliance:ultragoob", player);
        with(ServerConfigs.ENABLE_RAMMER, false, () -> {
            assertEquals(InteractionResult.FAIL, use(rammer, stack, ultra));
            assertEquals("Rammer Recruits Are Disabled On This World!", lastMessage(player));
        });
        // Neither refusal adds a goal or spends an item, so the count stays at 3 after the two
        // successful uses.
        assertEquals(0, goals(ultra, RammerGoal.class));
        assertEquals(3, stack.m_41613_());
    }

    @Test
    void chosenRecruit() {
        Item chosen = ModMitems.CHOSEN_RECRUIT.get();
        ItemStack stack = new ItemStack(chosen, 3);
        EntityMi mi = mi("mialliance:mi", player);
        assertEquals(InteractionResult.SUCCESS, use(chosen, stack, mi));
        assertTrue(mi.isChosen());
        assertTrue(heard(SoundEvents.f_11862_));
        assertEquals(2, stack.m_41613_());
        // A second use on a Mi that is already chosen gets PASS.
        assertEquals(InteractionResult.PASS, use(chosen, stack, mi));
        EntityMi others = mi("mialliance:mi", stranger);
        assertEquals(InteractionResult.PASS, use(chosen, stack, others));
        assertFalse(others.isChosen());
        EntityMi mine = mi("mialliance:mi", player);
        with(ServerConfigs.ENABLE_CHOSENS, false, () -> {
            assertEquals(InteractionResult.FAIL, use(chosen, stack, mine));
            assertEquals("Chosen Recruits Are Disabled On This World!", lastMessage(player));
        });
        assertFalse(mine.isChosen());
        // Only the first use spent an item.
        assertEquals(2, stack.m_41613_());
    }

    @Test
    void armorRecruits() {
        Item snow = ModMitems.SNOW_ARMOR.get();
        ItemStack stack = new ItemStack(snow, 3);
        EntityMi mi = mi("mialliance:mi", player);
        // Snow armor fills the head and feet slots and plays a snow placing sound.
        assertEquals(InteractionResult.SUCCESS, use(snow, stack, mi));
        assertSame(item("minecraft:snow_block"), mi.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertSame(Items.f_42463_, mi.m_6844_(EquipmentSlot.FEET).m_41720_());
        assertTrue(heard(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:block.snow.place"))));
        assertEquals(2, stack.m_41613_());
        // Using it again on the same Mi returns FAIL and spends nothing.
        assertEquals(InteractionResult.FAIL, use(snow, stack, mi));
        assertEquals(2, stack.m_41613_());
        assertEquals(InteractionResult.PASS, use(snow, stack, mi("mialliance:mi", stranger)));

        // a banner hat is kept, the chest piece is still given
        Item metallium = ModMitems.METALLIUM_ARMOR.get();
        EntityMi bannered = mi("mialliance:mi", player);
        // A Mi already wearing Items.f_42663_ on its head keeps it and still receives the chest
        // piece, while a Mi with a bare head gets the plating.
        bannered.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42663_));
        assertEquals(InteractionResult.SUCCESS, use(metallium, new ItemStack(metallium), bannered));
        assertSame(Items.f_42663_, bannered.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertSame(Items.f_42465_, bannered.m_6844_(EquipmentSlot.CHEST).m_41720_());
        EntityMi plain = mi("mialliance:mi", player);
        use(metallium, new ItemStack(metallium), plain);
        assertSame(item("mialliance:metallium_plating"), plain.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertTrue(heard(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mialliance:item.poweron"))));

        Item endimium = ModMitems.ENDIMIUM_ARMOR.get();
        ItemStack ends = new ItemStack(endimium, 2);
        EntityMi mage = mi("mialliance:mi", player);
        // Max health is read beforehand so its increase can be checked.
        float health = mage.m_21233_();
        assertEquals(InteractionResult.SUCCESS, use(endimium, ends, mage));
        assertTrue(mage.EndimiumArmor);
        assertTrue(mage.m_21233_() > health);
        assertTrue(heard(SoundEvents.f_11757_));
        assertEquals(1, ends.m_41613_());
        // A second use on an endimium-armoured Mi gets PASS and leaves one item.
        assertEquals(InteractionResult.PASS, use(endimium, ends, mage));
        assertEquals(1, ends.m_41613_());
    }

    @Test
    void slotRecruitsPutTheirItemInTheirSlot() {
        // Each row holds a recruit path, the slot name for EquipmentSlot.valueOf, and the registry
        // id of the item expected in that slot.
        String[][] recruits = {{"shield_recruit", "OFFHAND", "minecraft:shield"}, {"fruit_recruit", "OFFHAND", "mialliance:mistrum_fruit"},
                {"orb_recruit", "OFFHAND", "mialliance:mitopium_orb"}, {"ration_recruit", "OFFHAND", "mialliance:mistrum_rations"},
                {"bulb_recruit", "OFFHAND", "mialliance:mistrum_bulb"}, {"reed_recruit", "OFFHAND", "mialliance:mitopium_reed"},
                {"priest_recruit", "MAINHAND", "recruitextramod:mi_cross"}, {"miridium_axe_recruit", "MAINHAND", "mialliance:miridium_axe"},
                {"miridium_pickaxe_recruit", "MAINHAND", "mialliance:miridium_pickaxe"},
                {"miridium_sword_recruit", "MAINHAND", "mialliance:miridium_sword"}};
        for (String[] r : recruits) {
            Item recruit = item("recruitextramod:" + r[0]);
            EquipmentSlot slot = EquipmentSlot.valueOf(r[1]);
            EntityMi mi = mi("mialliance:mi", player);
            ItemStack stack = new ItemStack(recruit, 2);
            // Sounds are cleared each round so the heard check sees this recruit's own sound.
            level.sounds.clear();
            assertEquals(InteractionResult.SUCCESS, use(recruit, stack, mi), r[0]);
            assertSame(item(r[2]), mi.m_6844_(slot).m_41720_(), r[0]);
            assertTrue(heard(SoundEvents.f_11677_));
            assertEquals(1, stack.m_41613_());
            // A second use on the same, already equipped Mi gets PASS and spends nothing.
            assertEquals(InteractionResult.PASS, use(recruit, stack, mi), r[0]);
            assertEquals(1, stack.m_41613_());
        }
        Item shield = ModMitems.SHIELD_RECRUIT.get();
        ItemStack stack = new ItemStack(shield);
        EntityMi others = mi("mialliance:mi", stranger);
        // A stranger's Mi gets PASS, and its off hand stays empty.
        assertEquals(InteractionResult.PASS, use(shield, stack, others));
        assertTrue(others.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        EntityMi mine = mi("mialliance:mi", player);
        // With ENABLE_SHIELD off, the shield recruit fails with its own message and spends
        // nothing.
        with(ServerConfigs.ENABLE_SHIELD, false, () -> {
            assertEquals(InteractionResult.FAIL, use(shield, stack, mine));
            assertEquals("Shield Recruits Are Disabled On This Server.", lastMessage(player));
        });
        assertTrue(mine.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
        assertEquals(1, stack.m_41613_());
    }

    @Test
    void friendlySpawnEggsSpawnTheirEquippedMi() {
        // MI_CHOSEN at 0 keeps each egg's Mi from being chosen, as checked below.
        with(MiCon.MI_CHOSEN, 0, () -> {
            int x = 0;
            // Walks every registered item key and keeps only this mod's paths that start with
            // spawn_.
            for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
                // spawn_tubian names "minecraft:tnt", not a Mi (reported)
                if (!id.m_135827_().equals("recruitextramod") || !id.m_135815_().startsWith("spawn_")
                        || id.m_135815_().equals("spawn_tubian")) {
                    continue;
                }
                FriendlySpawnEgg egg = (FriendlySpawnEgg) ForgeRegistries.ITEMS.getValue(id);
                // Each egg gets its own f_50440_ block at y 63, 3 blocks further along x. x is
                // raised before use, so the first egg lands at x 3.
                BlockPos ground = new BlockPos(x += 3, 63, 0);
                level.m_7731_(ground, Blocks.f_50440_.m_49966_(), 3);
                ItemStack stack = new ItemStack(egg, 2);
                int before = level.entityList.size();
                // Expects CONSUME and exactly one new entity, read at index before in entityList.
                assertEquals(InteractionResult.CONSUME, useOn(stack, ground), id.toString());
                assertEquals(before + 1, level.entityList.size());
                EntityMi mi = (EntityMi) level.entityList.get(before);
                assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(egg.mi)), mi.m_6095_(), id.toString());
                // The Mi stands on top of the clicked block, at its centre.
                assertEquals(new Vec3(x + 0.5, 64, 0.5), mi.m_20182_());
                // When an egg's weapon starts with EVIL, the player is not the Mi's owner. Every
                // other egg tames its Mi to the player.
                assertEquals(!egg.weapon.startsWith("EVIL"), mi.getOwner() == player, id.toString());
                assertTrue(mi.isPatrolling());
                assertEquals(egg.weapon, mi.Weapon);
                // egg.Miridium values 1, 2 and 3 set the Miridium, Infermium and Endimium armour
                // flags. Any other value sets none.
                assertEquals(egg.Miridium == 1, mi.MiridiumArmor, id.toString());
                assertEquals(egg.Miridium == 2, mi.InfermiumArmor, id.toString());
                assertEquals(egg.Miridium == 3, mi.EndimiumArmor, id.toString());
                // Only the officer weapon makes a patrol leader.
                assertEquals(egg.weapon.equals("officer"), mi.isPatrolLeader(), id.toString());
                assertFalse(mi.isChosen());
                assertEquals(1, stack.m_41613_());
                String path = id.m_135815_();
                if (path.contains("priest")) {
                    assertSame(ModMitems.MI_CROSS.get(), mi.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
                    assertSame(ModMitems.BOOK_OF_PRISONS.get(), mi.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
                }
                if (path.equals("spawn_friendly_officer")) {
                    assertSame(Items.f_42663_, mi.m_6844_(EquipmentSlot.HEAD).m_41720_());
                }
                if (path.equals("spawn_friendly_gunslinger")) {
                    assertSame(item("mialliance:miridium_pistol"), mi.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
                    assertEquals(30.0F, mi.m_21233_());
                }
            }
            // 21 eggs at 3 blocks apiece end at x = 63.
            assertEquals(3 * 21, x, "eggs tried: " + x / 3);
        });
        // used on empty space, the Mi stands in the clicked block; a full chosen chance makes it chosen
        with(MiCon.MI_CHOSEN, 40, () -> {
            BlockPos air = new BlockPos(0, 70, 40);
            useOn(new ItemStack(ModMitems.SPAWN_FRIENDLY_AXEMI.get()), air);
            EntityMi mi = (EntityMi) level.entityList.get(level.entityList.size() - 1);
            assertEquals(new Vec3(0.5, 70, 40.5), mi.m_20182_());
            assertTrue(mi.isChosen());
        });
    }
}
