/*
 * Registers the extension's blocks in its own deferred register and, through registerBlock, a
 * block item of the same name for each one in ModMitems.ITEMS on the second creative tab. Every
 * entry is a supplier, so no block or item is built while this class loads. The registry builds
 * them when its event fires, after register has put BLOCKS on the mod bus, and each RegistryObject
 * field resolves only from then on. Field order matters because the static initializers run top to
 * bottom and each of them calls registerBlock.
 */
package net.Dordalor.recruitextramod.block;

import java.util.function.Supplier;

import net.Dordalor.recruitextramod.item.ModCreativeTab;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Like ModMitems extends ModItems: the base mod's blocks (FAMILIAR_CORE, MITREAN_LOG_STRIPPED,
 * METALLIUM_PLATING...) are inherited from block.ModBlocks, and every block declared here goes
 * into this class's own register, in the "recruitextramod" namespace.
 */
public class ModBlocks extends block.ModBlocks {
    /**
     * Must stay above every entry: registerBlock reads BLOCKS while the fields below are
     * initialised, and a static field declared later would still be null at that point, so class
     * loading would fail with a NullPointerException.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "recruitextramod");

    // Entity blocks: cores, beacons and the radio
    public static final RegistryObject<Block> RADIO_MI = registerBlock("radio_mi", () ->
            new BlockRadioMi(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(3.0F).m_60955_()));
    /**
     * The cores from here down share one set of properties; each lambda runs once, inside the
     * block registry event, not when this field is assigned.
     */
    public static final RegistryObject<Block> BARRACK_CORE = registerBlock("barrack_core", () ->
            new BlockBarrackCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    public static final RegistryObject<Block> FACILITY_CORE = registerBlock("facility_core", () ->
            new BlockFacilityCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    public static final RegistryObject<Block> FACILITY_HELIPAD_CORE = registerBlock("facility_helipad_core", () ->
            new BlockFacilityHelipadCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    public static final RegistryObject<Block> FACILITY_VEHICLE_CORE = registerBlock("facility_vehicle_core", () ->
            new BlockFacilityVehicleCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    public static final RegistryObject<Block> LAB_CORE = registerBlock("lab_core", () ->
            new BlockLabCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    public static final RegistryObject<Block> MULTIROLE_BEACON = registerBlock("multirole_beacon", () ->
            new BlockMinerBeacon(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));
    /**
     * The string passed here is a translation key, and AltarAndBeaconsTest expects this block
     * item's only tooltip line to be exactly this key, so renaming it breaks that check.
     */
    public static final RegistryObject<Block> METALLIUM_BEACON = registerBlock("metallium_beacon", () ->
            new BlockMetalliumBeacon(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F), "tooltip.recruitextramod.metallium_beacon"));
    /**
     * Same tooltip key rule as the beacon: the block item shows this key as its only tooltip line.
     */
    public static final RegistryObject<Block> TRIAL_ALTAR = registerBlock("trial_altar", () ->
            new BlockTrialAltar(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0F), "tooltip.recruitextramod.trial_altar"));
    public static final RegistryObject<Block> EMPOWERED_FAMILIAR_CORE = registerBlock("empowered_familiar_core", () ->
            new BlockEmpoweredFamiliarCore(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0F)));

    // Traps: entities walk into them, so they have no collision
    public static final RegistryObject<Block> METALLIUM_BARB = registerBlock("metallium_barb", () ->
            new FamiliarBarb(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2.0F).m_60910_(), "tooltip.recruitextramod.metallium_barb"));
    public static final RegistryObject<Block> METALLIUM_MINE = registerBlock("metallium_mine", () ->
            new FamiliarMine(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2.0F).m_60910_()));

    // Unstable blocks that turn into Mi
    public static final RegistryObject<Block> UNSTABLE_MISTRUM_ROCK = registerBlock("unstable_mistrum_rock", () ->
            new UnstableRock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> UNSTABLE_METALLIUM = registerBlock("unstable_metallium", () ->
            new UnstableMetallium(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(3.0F)));

    // Ground, plants and the log
    public static final RegistryObject<Block> PURE_MISTRUM_GRASS = registerBlock("pure_mistrum_grass", () ->
            new BlockPureMistrumGrass(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60978_(0.6F)));
    public static final RegistryObject<Block> MITOPIA_PURE_MITREAN_LOG = registerBlock("mitopia_pure_mitrean_log", () ->
            new MitopiaPureMitreanLog(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F)));
    /**
     * MI_SPORE, MITREAN_BUSH and REED_CANE use the same walk-through property as the traps; only
     * the bush adds one more property call.
     */
    public static final RegistryObject<Block> MI_SPORE = registerBlock("mi_spore", () ->
            new MiSpore(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));
    public static final RegistryObject<Block> MITREAN_BUSH = registerBlock("mitrean_bush", () ->
            new MitreanBush(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_()));
    public static final RegistryObject<Block> REED_CANE = registerBlock("reed_cane", () ->
            new ReedPlant(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));
    /**
     * The effect is passed as a supplier, so MobEffects is read only when FlowerBlock asks for it;
     * the three blooms differ only in their registry name.
     */
    public static final RegistryObject<Block> MITREAN_BLOOM = registerBlock("mitrean_bloom", () ->
            new FlowerBlock(() -> MobEffects.f_19605_, 8, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));
    public static final RegistryObject<Block> FLOWMI = registerBlock("flowmi", () ->
            new FlowerBlock(() -> MobEffects.f_19605_, 8, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));
    public static final RegistryObject<Block> RICH_FAMILIAR_BLOOM = registerBlock("rich_familiar_bloom", () ->
            new FlowerBlock(() -> MobEffects.f_19605_, 8, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_()));

    // Ores
    public static final RegistryObject<Block> MISTRUM_ROCK_ORE = registerBlock("mistrum_rock_ore", () ->
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.0F)));
    /**
     * Each ore is a plain Block with the same properties as MISTRUM_ROCK_ORE; none has behaviour
     * of its own, and they differ only in registry name.
     */
    public static final RegistryObject<Block> METALLIUM_ROCK_ORE = registerBlock("metallium_rock_ore", () ->
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.0F)));
    public static final RegistryObject<Block> RICH_MISTRUM_ORE = registerBlock("rich_mistrum_ore", () ->
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.0F)));
    public static final RegistryObject<Block> ENDIMIUM_ORE = registerBlock("endimium_ore", () ->
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.0F)));

    /**
     * Registers the block here and its BlockItem, under the same name, in ModMitems.ITEMS on the
     * second creative tab.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        // Only queues the supplier under the name; entry.get() throws until the block registry
        // event has run.
        RegistryObject<Block> entry = BLOCKS.register(name, block);
        // The item supplier calls entry.get() only when the item registry fires, which Forge runs
        // after the block registry, so the block already exists by then; the item shares the
        // block's id.
        ModMitems.ITEMS.register(name, () -> new BlockItem(entry.get(), new Item.Properties().m_41491_(ModCreativeTab.RecruitMod_Tab2)));
        return entry;
    }

    /**
     * Like ModMitems.register: must run on the mod event bus before the block registry event
     * fires.
     */
    public static void register(IEventBus eventBus) {
        // Reading BLOCKS here initialises this class first, so every entry above is already queued
        // before the register joins the bus.
        BLOCKS.register(eventBus);
    }
}
