/*
 * Collects the mod's block entity types in one DeferredRegister under the recruitextramod
 * namespace, and each field pairs a single TileEntity constructor with a single block from
 * ModBlocks. None of the suppliers runs when the class loads. They run only when Forge fires the
 * registry event, after register(eventBus) has attached the register to the bus. Each type and the
 * block it references are therefore resolved lazily, and every field is read through get() rather
 * than used directly.
 */
package net.Dordalor.recruitextramod.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntites {
    /**
     * The namespace string prefixes every id below, so "radio_mi" is registered as
     * recruitextramod:radio_mi; changing it changes every id this class registers.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "recruitextramod");

    /**
     * Each supplier calls ModBlocks.X.get(), which only has a value once blocks are registered.
     * Forge registers blocks before block entity types, so building the type inside the lambda
     * rather than at class load keeps that order.
     */
    public static final RegistryObject<BlockEntityType<TileEntityRadioMi>> RADIO_MI = BLOCK_ENTITIES.register("radio_mi", () -> BlockEntityType.Builder.m_155273_(TileEntityRadioMi::new, ModBlocks.RADIO_MI.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityUnstableRock>> UNSTABLE_ROCK = BLOCK_ENTITIES.register("unstable_rock", () -> BlockEntityType.Builder.m_155273_(TileEntityUnstableRock::new, ModBlocks.UNSTABLE_MISTRUM_ROCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityUnstableMetallium>> UNSTABLE_METALLIUM = BLOCK_ENTITIES.register("unstable_metallium", () -> BlockEntityType.Builder.m_155273_(TileEntityUnstableMetallium::new, ModBlocks.UNSTABLE_METALLIUM.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityMitopiaPureMitreanLog>> MITOPIA_PURE_MITREAN_LOG = BLOCK_ENTITIES.register("mitopia_pure_mitrean_log", () -> BlockEntityType.Builder.m_155273_(TileEntityMitopiaPureMitreanLog::new, ModBlocks.MITOPIA_PURE_MITREAN_LOG.get()).m_58966_(null));
    /**
     * MiSpore.m_142354_ passes MI_SPORE when choosing its ticker, so the constructor and block
     * named here must match what MiSpore.m_142194_ creates.
     */
    public static final RegistryObject<BlockEntityType<TileEntityMiSpore>> MI_SPORE = BLOCK_ENTITIES.register("mi_spore", () -> BlockEntityType.Builder.m_155273_(TileEntityMiSpore::new, ModBlocks.MI_SPORE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityFacilityCore>> FACILITY_CORE = BLOCK_ENTITIES.register("facility_core", () -> BlockEntityType.Builder.m_155273_(TileEntityFacilityCore::new, ModBlocks.FACILITY_CORE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityFacilityHelipadCore>> FACILITY_HELIPAD_CORE = BLOCK_ENTITIES.register("facility_helipad_core", () -> BlockEntityType.Builder.m_155273_(TileEntityFacilityHelipadCore::new, ModBlocks.FACILITY_HELIPAD_CORE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityFacilityVehicleCore>> FACILITY_VEHICLE_CORE = BLOCK_ENTITIES.register("facility_vehicle_core", () -> BlockEntityType.Builder.m_155273_(TileEntityFacilityVehicleCore::new, ModBlocks.FACILITY_VEHICLE_CORE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityLabCore>> LAB_CORE = BLOCK_ENTITIES.register("lab_core", () -> BlockEntityType.Builder.m_155273_(TileEntityLabCore::new, ModBlocks.LAB_CORE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityBarrackCore>> BARRACK_CORE = BLOCK_ENTITIES.register("barrack_core", () -> BlockEntityType.Builder.m_155273_(TileEntityBarrackCore::new, ModBlocks.BARRACK_CORE.get()).m_58966_(null));
    /**
     * The field and id say multirole_beacon while the class is TileEntityMinerBeacon; callers
     * reach this type only through the field, not the class name.
     */
    public static final RegistryObject<BlockEntityType<TileEntityMinerBeacon>> MULTIROLE_BEACON = BLOCK_ENTITIES.register("multirole_beacon", () -> BlockEntityType.Builder.m_155273_(TileEntityMinerBeacon::new, ModBlocks.MULTIROLE_BEACON.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityMetalliumBeacon>> METALLIUM_BEACON = BLOCK_ENTITIES.register("metallium_beacon", () -> BlockEntityType.Builder.m_155273_(TileEntityMetalliumBeacon::new, ModBlocks.METALLIUM_BEACON.get()).m_58966_(null));
    /**
     * As with the beacon above, METALLIUM_BARB and METALLIUM_MINE are built from the
     * TileEntityFamiliar classes, so searching by class name will not find these fields.
     */
    public static final RegistryObject<BlockEntityType<TileEntityFamiliarBarb>> METALLIUM_BARB = BLOCK_ENTITIES.register("metallium_barb", () -> BlockEntityType.Builder.m_155273_(TileEntityFamiliarBarb::new, ModBlocks.METALLIUM_BARB.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityFamiliarMine>> METALLIUM_MINE = BLOCK_ENTITIES.register("metallium_mine", () -> BlockEntityType.Builder.m_155273_(TileEntityFamiliarMine::new, ModBlocks.METALLIUM_MINE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityTrialAltar>> TRIAL_ALTAR = BLOCK_ENTITIES.register("trial_altar", () -> BlockEntityType.Builder.m_155273_(TileEntityTrialAltar::new, ModBlocks.TRIAL_ALTAR.get()).m_58966_(null));

    /**
     * Must be called with the mod event bus during setup; until the registry event has fired,
     * get() on any field in this class has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
