/*
 * Declares the recruitextramod items and queues each one on a single Forge DeferredRegister, so no
 * item object is built until the registry event fires. Each static field pairs a registry name
 * with a supplier lambda, and the lambda builds one of the item classes from three things: a
 * tooltip translation key, the ids or labels that class uses, and an Item.Properties naming its
 * creative tab. Mod setup must call register with the mod event bus once. Until the registry
 * fires, the RegistryObject fields hold no item.
 */
package net.Dordalor.recruitextramod.item;

import item.ItemRecruitWeapon;
import item.ModItemTier;
import item.ModItems;

import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Used only through its static members. The first access to any of them, the register call
 * included, runs all the static initializers below first, so each ITEMS.register line has queued
 * its entry before register hands ITEMS to the bus.
 */
public class ModMitems extends ModItems {
   /**
    * Static initializers run top to bottom and every field below calls ITEMS while it initializes,
    * so this declaration has to stay first. The namespace string prefixes every registry id:
    * "custom_recruit" becomes recruitextramod:custom_recruit.
    */
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "recruitextramod");

    //Register added items
        public static final RegistryObject<Item> CUSTOM_RECRUIT = ITEMS.register("custom_recruit", () ->
            new CustomRecruit2("tooltip.recruitextramod.custom_recruit", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * Registry names must be unique within this register. A repeated name makes DeferredRegister
     * throw IllegalArgumentException during class initialization, which stops the class from
     * loading.
     */
    public static final RegistryObject<Item> RECRUIT_HAT = ITEMS.register("recruit_hat", () ->
                new CustomHat("tooltip.recruitextramod.recruit_hat", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab))
        );
        /**
         * Call once during mod construction with the mod event bus. It subscribes the register to
         * the registry events, and get() on the fields works only after those events fire. Fields
         * declared after this method are still queued in time, because calling it initializes the
         * class first.
         */
        public static void register(IEventBus eventBus){
            ITEMS.register(eventBus);
        }

        /**
         * ItemRecruitWeapon takes a tooltip key, a label string and properties. The five entries
         * down to SWORD_RECRUIT differ only in name, key and label.
         */
        public static final RegistryObject<Item> AXE_RECRUIT = ITEMS.register("axe_recruit", () ->
            new ItemRecruitWeapon("tooltip.recruitextramod.axe_recruit", "Axe", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));

        public static final RegistryObject<Item> PICKAXE_RECRUIT = ITEMS.register("pickaxe_recruit", () ->
            new ItemRecruitWeapon("tooltip.recruitextramod.pickaxe_recruit", "Pickaxe", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
        public static final RegistryObject<Item> GUNSLINGER_RECRUIT = ITEMS.register("gunslinger_recruit", () ->
            new ItemRecruitWeapon("tooltip.recruitextramod.gunslinger_recruit", "Pistol", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * "SwordDesert" is also the label passed to SPAWN_FRIENDLY_SANDMI. "Axe", "Pistol" and "Sword"
     * reappear among the spawn egg labels too, as separate literals, so renaming one here leaves
     * the others unchanged.
     */
    public static final RegistryObject<Item> DESERT_RECRUIT = ITEMS.register("desert_recruit", () ->
            new ItemRecruitWeapon("tooltip.recruitextramod.desert_recruit", "SwordDesert", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> SWORD_RECRUIT = ITEMS.register("sword_recruit", () ->
            new ItemRecruitWeapon("tooltip.recruitextramod.sword_recruit", "Sword", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * CustomGrow takes the entity id as its third argument, after the properties.
     * "mialliance:incinerator" is the same id SPAWN_FRIENDLY_INCINERATOR passes.
     */
    public static final RegistryObject<Item> INCINERATOR_RECRUIT = ITEMS.register("incinerator_recruit", () ->
            new CustomGrow("tooltip.recruitextramod.incinerator_recruit", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab), "mialliance:incinerator"));
    /**
     * CustomUpgrade takes a lowercase label between the tooltip key and the properties: "rammer"
     * here, "chosen" in the next entry.
     */
    public static final RegistryObject<Item> RAMMER_RECRUIT = ITEMS.register("rammer_recruit", () ->
            new CustomUpgrade("tooltip.recruitextramod.rammer_recruit", "rammer", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> CHOSEN_RECRUIT = ITEMS.register("chosen_recruit", () ->
            new CustomUpgrade("tooltip.recruitextramod.chosen_recruit", "chosen", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * CustomArmor arguments are, in order: tooltip key, block id, sound event id, item id, slot
     * name and properties. Snow armor, for example, passes snow_block, block.snow.place,
     * leather_boots and "FEET". The slot strings "FEET" and "CHEST" match EquipmentSlot constant
     * names.
     */
    public static final RegistryObject<Item> SNOW_ARMOR = ITEMS.register("snow_armor", () ->
            new CustomArmor("tooltip.recruitextramod.snow_armor", "minecraft:snow_block", "minecraft:block.snow.place","minecraft:leather_boots","FEET", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * Only the sound id is set here. The block, item and slot arguments are null, so changes to
     * how CustomArmor handles those three arguments reach this entry.
     */
    public static final RegistryObject<Item> ENDIMIUM_ARMOR = ITEMS.register("endimium_armor", () ->
            new CustomArmor("tooltip.recruitextramod.endimium_armor", null, "minecraft:item.chorus_fruit.teleport",null,null, new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * Ids come from two namespaces here: the block and sound are mialliance ids, while the item is
     * vanilla chainmail. Each is written as a full namespace:path string rather than a registry
     * reference.
     */
    public static final RegistryObject<Item> METALLIUM_ARMOR = ITEMS.register("metallium_armor", () ->
            new CustomArmor("tooltip.recruitextramod.metallium_armor", "mialliance:metallium_plating", "mialliance:item.poweron","minecraft:chainmail_chestplate","CHEST", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    /**
     * CustomRecruit arguments are, in order: tooltip key, label, hand slot name, item id and
     * properties. The six entries down to REED_RECRUIT pass "OFFHAND", while the priest and the
     * three miridium entries pass "MAINHAND".
     */
    public static final RegistryObject<Item> SHIELD_RECRUIT = ITEMS.register("shield_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.shield_recruit", "Shield", "OFFHAND", "minecraft:shield", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> FRUIT_RECRUIT = ITEMS.register("fruit_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.fruit_recruit", "Fruit", "OFFHAND", "mialliance:mistrum_fruit", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> ORB_RECRUIT = ITEMS.register("orb_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.orb_recruit", "Orb", "OFFHAND", "mialliance:mitopium_orb", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> RATION_RECRUIT = ITEMS.register("ration_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.ration_recruit", "Rations", "OFFHAND", "mialliance:mistrum_rations", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> BULB_RECRUIT = ITEMS.register("bulb_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.bulb_recruit", "Bulb", "OFFHAND", "mialliance:mistrum_bulb", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> REED_RECRUIT = ITEMS.register("reed_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.reed_recruit", "Reed", "OFFHAND", "mialliance:mitopium_reed", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
            /**
             * The item id "recruitextramod:mi_cross" refers to MI_CROSS below by string, not by
             * field. Renaming "mi_cross" therefore still compiles but no longer matches. The
             * priest entries use RecruitMod_Tab5, not the main tab.
             */
            public static final RegistryObject<Item> PRIEST_RECRUIT = ITEMS.register("priest_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.priest_recruit", "priest", "MAINHAND", "recruitextramod:mi_cross", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab5)));
            /**
             * A plain Item with nothing set but its tab. It is the item named by the priest
             * recruit's id string above.
             */
            public static final RegistryObject<Item> MI_CROSS = ITEMS.register("mi_cross", () -> new Item(new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab5)));
            public static final RegistryObject<Item> BOOK_OF_PRISONS = ITEMS.register("book_of_prisons", () -> new Item(new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab5)));
    /**
     * Abbreviated labels "MiridA", "MiridP" and "MiridS" each pair with the matching mialliance
     * miridium tool id.
     */
    public static final RegistryObject<Item> MIRIDIUM_AXE_RECRUIT = ITEMS.register("miridium_axe_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.miridium_axe_recruit", "MiridA", "MAINHAND", "mialliance:miridium_axe", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> MIRIDIUM_PICKAXE_RECRUIT = ITEMS.register("miridium_pickaxe_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.miridium_pickaxe_recruit", "MiridP", "MAINHAND", "mialliance:miridium_pickaxe", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
    public static final RegistryObject<Item> MIRIDIUM_SWORD_RECRUIT = ITEMS.register("miridium_sword_recruit", () ->
            new CustomRecruit("tooltip.recruitextramod.miridium_sword_recruit", "MiridS", "MAINHAND", "mialliance:miridium_sword", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
        /**
         * FriendlySpawnEgg is called in two shapes. One is tooltip key, entity id, label and
         * properties; the other adds an int after the entity id, as here. That int is 1 for the
         * gunslinger, miridium legionaire and tonk, 2 for the flamethrower and 3 for the
         * warptrooper.
         */
        public static final RegistryObject<Item> SPAWN_FRIENDLY_GUNSLINGER = ITEMS.register("spawn_friendly_gunslinger", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_gunslinger", "mialliance:mi", 1, "Pistol", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE = ITEMS.register("spawn_friendly_legionaire", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_legionaire", "mialliance:mi", "Spear", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_LEGIONAIRE_MIRIDIUM = ITEMS.register("spawn_friendly_legionaire_miridium", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_legionaire_miridium", "mialliance:mi", 1, "SpearMiridium", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_LOONIE_RIDER = ITEMS.register("spawn_friendly_loonie_rider", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_loonie_rider", "mialliance:mi", "Rider", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_LOONIE_ARCHER = ITEMS.register("spawn_friendly_loonie_archer", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_loonie_archer", "mialliance:mi", "RiderBow", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_FLAMETHROWER_MI = ITEMS.register("spawn_friendly_flamethrower_mi", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_flamethrower_mi", "mialliance:mi",2, "Flamethrower", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    /**
     * The goob, incinerator, commando, tubian and ultragoob eggs pass an empty label and differ
     * only in entity id.
     */
    public static final RegistryObject<Item> SPAWN_FRIENDLY_GOOB = ITEMS.register("spawn_friendly_goob", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_goob", "mialliance:goob", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_INCINERATOR = ITEMS.register("spawn_friendly_incinerator", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_incinerator", "mialliance:incinerator", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_COMMANDO = ITEMS.register("spawn_friendly_commando", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_commando", "mialliance:commando", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_WARPTROOPER = ITEMS.register("spawn_friendly_warptrooper", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_warptrooper", "mialliance:warptrooper", 3, "Sword", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_SANDMI = ITEMS.register("spawn_friendly_sandmi", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_sandmi", "mialliance:mi", "SwordDesert", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_WIZARD = ITEMS.register("spawn_friendly_wizard", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_wizard", "mialliance:mi", "Gem", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_AXEMI = ITEMS.register("spawn_friendly_axemi", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_axemi", "mialliance:mi", "Axe", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_MORT = ITEMS.register("spawn_friendly_mort", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_mort", "mialliance:mi", "Mortimi", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_ARCHER = ITEMS.register("spawn_friendly_archer", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_archer", "mialliance:mi", "Bow", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        public static final RegistryObject<Item> SPAWN_FRIENDLY_TONK_MI = ITEMS.register("spawn_friendly_tonk_mi", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_tonk_mi", "mialliance:mi", 1, "Tonkmi", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        /**
         * The entity id here is the vanilla minecraft:tnt, unlike the mialliance ids around it.
         */
        public static final RegistryObject<Item> SPAWN_TUBIAN = ITEMS.register("spawn_tubian", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_tubian", "minecraft:tnt", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    /**
     * Labels are not in one case style: "warstaff" and "officer" are lowercase while most others
     * are capitalized. Any lookup by label must use the exact spelling given here.
     */
    public static final RegistryObject<Item> SPAWN_LEGACIAN = ITEMS.register("spawn_legacian", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_legacian", "mialliance:legacian", "warstaff", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_OFFICER = ITEMS.register("spawn_friendly_officer", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_officer", "mialliance:mi", "officer", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
    public static final RegistryObject<Item> SPAWN_FRIENDLY_ULTRAGOOB = ITEMS.register("spawn_friendly_ultragoob", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_ultragoob", "mialliance:ultragoob", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab3)));
        /**
         * RefundRecruit here and RefundArmor on the next line share one constructor shape: tooltip
         * key, empty string, properties.
         */
        public static final RegistryObject<Item> RECRUIT_REFUND = ITEMS.register("recruit_refund", () -> new RefundRecruit("tooltip.recruitextramod.recruit_refund", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
        public static final RegistryObject<Item> RECRUIT_REFUND_ARMOR = ITEMS.register("recruit_refund_armor", () -> new RefundArmor("tooltip.recruitextramod.recruit_refund_armor", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
        /**
         * This properties chain sets a stack size of 1 before the tab, so destroyer items never
         * stack. The entity id is passed as the second constructor argument.
         */
        public static final RegistryObject<Item> VEHICLE_FRIENDLY_DESTROYER = ITEMS.register("vehicle_friendly_destroyer", () ->
            new CustomVehicle("tooltip.recruitextramod.vehicle_friendly_destroyer", "mialliance:destroyer", new Item.Properties().m_41487_(1).m_41491_(ModCreativeTab.RecruitMod_Tab)));
            /**
             * RecordItem's constructor takes a comparator signal value (18), the sound supplier
             * from ModSounds, the properties, and the track length in ticks (24000120). The
             * properties limit the stack to 1 and set the rarity to RARE in creative tab 4.
             */
            public static final RegistryObject<Item> MUSIC_DISC_INVASION = ITEMS.register("music_disc_invasion",
                () -> new RecordItem(18, ModSounds.INVASION, new Item.Properties().m_41487_(1).m_41491_(ModCreativeTab.RecruitMod_Tab4).m_41497_(Rarity.RARE), 24000120));

            public static final RegistryObject<Item> CUSTOM_ARROW_RECRUIT = ITEMS.register("custom_arrow_recruit", () -> new CustomArrowRecruit("tooltip.recruitextramod.custom_arrow_recruit", "", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab)));
        /**
         * The great axe and great pickaxe use vanilla Tiers.IRON, while the great spear uses
         * ModItemTier.METALLIUM. The int and float after the tier go straight to each weapon
         * class: 6 and -3.6F here, -1 and -3.3F for the spear, -2 and -3.6F for the pickaxe. These
         * weapons and the bow all stack to 1 and are fire resistant.
         */
        public static final RegistryObject<Item> METALLIUM_GREAT_AXE  = ITEMS.register("metallium_great_axe",
                () -> new ItemGreataxe("tooltip.mialliance.metallium_greatsword", Tiers.IRON, 6, -3.6F, (new Item.Properties()).m_41491_(ModCreativeTab.RecruitMod_Tab4).m_41487_(1).m_41486_()));
            /**
             * This entry reuses the tooltip key "tooltip.mialliance.metallium_greatsword" from the
             * great axe and takes its key from the mialliance namespace. Changing that translation
             * changes both tooltips.
             */
            public static final RegistryObject<Item> METALLIUM_GREAT_SPEAR = ITEMS.register("metallium_great_spear", () -> new ItemGreatspear("tooltip.mialliance.metallium_greatsword", ModItemTier.METALLIUM, -1, -3.3F, (new Item.Properties()).m_41491_(ModCreativeTab.RecruitMod_Tab4).m_41487_(1).m_41486_()));
            public static final RegistryObject<Item> METALLIUM_GREAT_PICKAXE  = ITEMS.register("metallium_great_pickaxe",
                () -> new ItemGreatpick("tooltip.recruitextramod.metallium_great_pickaxe", Tiers.IRON, -2, -3.6F, (new Item.Properties()).m_41491_(ModCreativeTab.RecruitMod_Tab4).m_41487_(1).m_41486_()));
                /**
                 * ItemGreatbow takes its properties first and its tooltip key second, the reverse
                 * of the other custom items here. The 1500 durability set on the properties also
                 * limits the stack to 1 in vanilla.
                 */
                public static final RegistryObject<Item> METALLIUM_BOW = ITEMS.register("metallium_bow", () -> new ItemGreatbow((new Item.Properties()).m_41491_(ModCreativeTab.RecruitMod_Tab4).m_41487_(1).m_41486_().m_41503_(1500), "tooltip.recruitextramod.metallium_bow"));

                /**
                 * Both priest eggs spawn mialliance:mi and differ only in label: "priest" for this
                 * one, "EVILpriest" for the next. They share RecruitMod_Tab5 with the priest
                 * recruit item and the cross.
                 */
                public static final RegistryObject<Item> SPAWN_FRIENDLY_PRIEST = ITEMS.register("spawn_friendly_priest", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_friendly_priest", "mialliance:mi", "priest", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab5)));
        public static final RegistryObject<Item> SPAWN_PRIEST = ITEMS.register("spawn_priest", () -> new FriendlySpawnEgg("tooltip.recruitextramod.spawn_priest", "mialliance:mi", "EVILpriest", new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab5)));
}
