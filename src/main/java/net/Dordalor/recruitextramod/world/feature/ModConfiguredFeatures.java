/*
 * Declares the mod's configured world-generation features and queues them in a Forge deferred
 * register under the "recruitextramod" namespace: ore veins, single-block patches, three tree
 * shapes and two random-selector features. Ore target lists sit in memoized Guava suppliers, and
 * each register call takes a lambda, so no block lookup or feature construction happens when the
 * class loads. That work runs only when the deferred register fires, after register(eventBus) has
 * attached it to the mod event bus. The two selector features read holders from ModPlacedFeatures,
 * so those must already be bound when their suppliers run.
 */
package net.Dordalor.recruitextramod.world.feature;

import block.ModBlocks;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.OptionalInt;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures {

    /**
     * Every RegistryObject field below is created by this register at class load, but holds no
     * value until the registry event has run each field's supplier.
     */
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registry.f_122881_, "recruitextramod");


    /**
     * Suppliers.memoize builds the list once, on the first get(), and returns that same list
     * afterwards; the lambda keeps ModBlocks.MISTRUM_ROCK.get() from running before the block is
     * registered. The list has one target: blocks matched by OreFeatures.f_195071_ are replaced
     * with the state that m_49966_() returns.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> MITOPIA_MISTRUM_ROCK = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195071_, ModBlocks.MISTRUM_ROCK.get().m_49966_())));


    /**
     * RandomPatchConfiguration(1, 10, 1, ...) makes one try, spreading up to 10 blocks
     * horizontally and 1 vertically, and each try runs Feature.f_65741_ to place a single
     * SPAWN_RUINS block. The block comes from the imported block.ModBlocks, not the fully
     * qualified class used further down.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> TUBIRUIN0 = CONFIGURED_FEATURES.register("tubiruin0",
             () -> new ConfiguredFeature<>(Feature.f_65763_, new RandomPatchConfiguration(1, 10, 1,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.SPAWN_RUINS.get()))))));
    /**
     * Same patch shape as tubiruin0; only the placed block differs.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> TUBIRUIN1 = CONFIGURED_FEATURES.register("tubiruin1",
             () -> new ConfiguredFeature<>(Feature.f_65763_, new RandomPatchConfiguration(1, 10, 1,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.LAST_ALTAR.get()))))));
    /**
     * Same patch shape again, placing SPAWN_REDOUBT.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> TUBIRUIN2 = CONFIGURED_FEATURES.register("tubiruin2",
             () -> new ConfiguredFeature<>(Feature.f_65763_, new RandomPatchConfiguration(1, 10, 1,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.SPAWN_REDOUBT.get()))))));
    /**
     * Matches host blocks with OreFeatures.f_195071_, while the shard list below uses f_195072_,
     * so the two replace blocks under different rule tests.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> TUBIA_FORGOTTEN_ROCK = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195071_, ModBlocks.FORGOTTEN_ROCK.get().m_49966_())));
    public static final Supplier<List<OreConfiguration.TargetBlockState>> TUBIA_FORGOTTEN_SHARD = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195072_, ModBlocks.FORGOTTENORE.get().m_49966_())));

    /**
     * Reads from net.Dordalor.recruitextramod.block.ModBlocks, a different class from the imported
     * block.ModBlocks, so moving an entry between the two changes which registry object is looked
     * up.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> MITOPIA_METALLIUM_ROCK = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195071_, net.Dordalor.recruitextramod.block.ModBlocks.METALLIUM_ROCK_ORE.get().m_49966_())));
        public static final Supplier<List<OreConfiguration.TargetBlockState>> UNSTABLE_METALLIUM = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195071_, net.Dordalor.recruitextramod.block.ModBlocks.UNSTABLE_METALLIUM.get().m_49966_())));
    /**
     * Feeds richmistrum_ore, a vein of size 6.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_RICHMISTRUM_ORE = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195072_, net.Dordalor.recruitextramod.block.ModBlocks.RICH_MISTRUM_ORE.get().m_49966_())));
    /**
     * BlockMatchTest matches only the exact block Blocks.f_50259_, whatever its state, instead of
     * one of the shared OreFeatures rule tests.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_ENDIUM_ORE = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            new BlockMatchTest(Blocks.f_50259_), net.Dordalor.recruitextramod.block.ModBlocks.ENDIMIUM_ORE.get().m_49966_())));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> MI_MISTRUMORE = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195072_, net.Dordalor.recruitextramod.block.ModBlocks.MISTRUM_ROCK_ORE.get().m_49966_())));
    /**
     * Places the same METALLIUM_ROCK_ORE as MITOPIA_METALLIUM_ROCK, but matches under f_195072_
     * instead of f_195071_. It feeds metalliumrockor with size 10, while the other list feeds
     * mitopia_mar with size 50.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> MI_METALLIUMORE = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195072_, net.Dordalor.recruitextramod.block.ModBlocks.METALLIUM_ROCK_ORE.get().m_49966_())));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> UNSTABLE_MISTRUM_ROCK = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(
            OreFeatures.f_195071_, net.Dordalor.recruitextramod.block.ModBlocks.UNSTABLE_MISTRUM_ROCK.get().m_49966_())));




    /**
     * The second OreConfiguration argument is the vein size, here 6. The memoized get() runs
     * inside this lambda, so the target list is first built during registration.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> RICHMISTRUM_ORE = CONFIGURED_FEATURES.register("richmistrum_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(OVERWORLD_RICHMISTRUM_ORE.get(), 6)));

    /**
     * The registry name "endimium_ore" differs from the field name, and data that looks this
     * feature up must use the string.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> ENDIUM_ORE = CONFIGURED_FEATURES.register("endimium_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_ENDIUM_ORE.get(), 6)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> UNSTABLE_R = CONFIGURED_FEATURES.register("unstable_r",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(UNSTABLE_MISTRUM_ROCK.get(), 6)));

    /**
     * Vein size 30, five times the 6 used by unstable_r.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> UNSTABLE_M = CONFIGURED_FEATURES.register("unstable_m",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(UNSTABLE_METALLIUM.get(), 30)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> MISTRUMROCKOR = CONFIGURED_FEATURES.register("mistrumrockor",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(MI_MISTRUMORE.get(), 15)));
    public static final RegistryObject<ConfiguredFeature<?, ?>> FORGOTTENROCKOR = CONFIGURED_FEATURES.register("forgottenrockor",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(TUBIA_FORGOTTEN_ROCK.get(), 30)));
    public static final RegistryObject<ConfiguredFeature<?, ?>> FORGOTTENSHARDOR = CONFIGURED_FEATURES.register("forgottenshardor",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(TUBIA_FORGOTTEN_SHARD.get(), 10)));
    public static final RegistryObject<ConfiguredFeature<?, ?>> METALLIUMROCKOR = CONFIGURED_FEATURES.register("metalliumrockor",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(MI_METALLIUMORE.get(), 10)));

    /**
     * Size 50, with mitopia_mar below, is the largest vein in this file.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITOPIA_MR = CONFIGURED_FEATURES.register("mitopia_mr",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(MITOPIA_MISTRUM_ROCK.get(), 50)));
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITOPIA_MAR = CONFIGURED_FEATURES.register("mitopia_mar",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(MITOPIA_METALLIUM_ROCK.get(), 50)));

    /**
     * Patches from here on use Feature.f_65761_ rather than the f_65763_ of the tubiruin entries.
     * This one makes 3 tries within 3 blocks horizontally and vertically.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MI_SPORE = CONFIGURED_FEATURES.register("mi_spore",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(3, 3, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.MI_SPORE.get()))))));
    /**
     * 6 tries spread up to 10 blocks horizontally and 3 vertically.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITREAN_BUSH = CONFIGURED_FEATURES.register("mitrean_bush",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(6, 10, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.MITREAN_BUSH.get()))))));
    /**
     * 6 tries in a tighter spread of 3 by 3; reedcane uses the same numbers.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITREAN_BLOOM = CONFIGURED_FEATURES.register("mitrean_bloom",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(6, 3, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.MITREAN_BLOOM.get()))))));
    public static final RegistryObject<ConfiguredFeature<?, ?>> REEDCANE = CONFIGURED_FEATURES.register("reedcane",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(6, 3, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.REED_CANE.get()))))));
    /**
     * A single try, so at most one FLOWMI block per patch.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FLOWMI = CONFIGURED_FEATURES.register("flowmi",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(1, 3, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.FLOWMI.get()))))));
    public static final RegistryObject<ConfiguredFeature<?, ?>> RICHFAMILIARBLOOM = CONFIGURED_FEATURES.register("richfamiliarbloom",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(3, 3, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.RICH_FAMILIAR_BLOOM.get()))))));
    /**
     * With 10 tries and a spread of 10, this is the densest patch here; it reads FAMILIAR_BLOOM
     * from the imported block.ModBlocks.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FAMILIARBLOOM = CONFIGURED_FEATURES.register("familiarbloom",
            () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(10, 10, 3,
            PlacementUtils.m_206495_(Feature.f_65741_,
                    new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.FAMILIAR_BLOOM.get()))))));

    /**
     * StraightTrunkPlacer(4, 2, 0) gives a base height of 4 plus up to 2 plus 0, so trunks are 4
     * to 6 blocks tall. The blob foliage has radius 2, offset 0 and height 3. The log comes from
     * the fully qualified ModBlocks and the leaves from the imported one.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITREAN_SMALL_M = CONFIGURED_FEATURES.register("mitrean_small_m",
            () -> new ConfiguredFeature<>(Feature.f_65760_,
                    new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.MITOPIA_PURE_MITREAN_LOG.get()),
                            new StraightTrunkPlacer(4, 2, 0),
                            BlockStateProvider.m_191382_(ModBlocks.MITREAN_LEAVES.get()),
                            new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                            new TwoLayersFeatureSize(1, 0, 1)).m_68251_()));

    /**
     * FancyTrunkPlacer(3, 11, 0) gives heights from 3 up to 3 + 11 = 14. TwoLayersFeatureSize
     * carries OptionalInt.of(4) as its extra clipped-height argument, and the builder calls
     * m_68244_() before m_68251_().
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITREAN_LARGE_M = CONFIGURED_FEATURES.register("mitrean_large_m",
            () -> new ConfiguredFeature<>(Feature.f_65760_,
                    new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(net.Dordalor.recruitextramod.block.ModBlocks.MITOPIA_PURE_MITREAN_LOG.get()),
                            new FancyTrunkPlacer(3, 11, 0),
                            BlockStateProvider.m_191382_(ModBlocks.MITREAN_LEAVES.get()),
                            new FancyFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(4), 4),
                            new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4))).m_68244_().m_68251_()));

    /**
     * RandomFeatureConfiguration pairs a weighted list with a default. Both the 0.5 entry and the
     * default are MITREAN_CHECKED_M, so either outcome places that feature. getHolder() returns an
     * Optional, and get() throws NoSuchElementException if the holder is absent, so this lambda
     * must run after that placed feature is bound.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MITREAN_SPAWN_M = CONFIGURED_FEATURES.register("mitrean_spawn_m",
            () -> new ConfiguredFeature<>(Feature.f_65754_,
                    new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(ModPlacedFeatures.MITREAN_CHECKED_M.getHolder().get(),
                            0.5f)), ModPlacedFeatures.MITREAN_CHECKED_M.getHolder().get())));

    /**
     * Same selector shape as mitrean_spawn_m, with the same holder requirement on
     * FAMILIAR_CHECKED.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FAMILIAR_SPAWN = CONFIGURED_FEATURES.register("familiar_spawn",
            () -> new ConfiguredFeature<>(Feature.f_65754_,
                    new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(ModPlacedFeatures.FAMILIAR_CHECKED.getHolder().get(),
                            0.5f)), ModPlacedFeatures.FAMILIAR_CHECKED.getHolder().get())));

    /**
     * FancyTrunkPlacer(4, 5, 4) gives a base of 4 plus up to 5 plus up to 4, so trunks are 4 to 13
     * blocks tall. Foliage and feature size match mitrean_large_m, while log and leaves come from
     * the FAMILIAR blocks.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FAMILIAR_LARGE_M = CONFIGURED_FEATURES.register("familiar_large_m",
            () -> new ConfiguredFeature<>(Feature.f_65760_,
                    new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(ModBlocks.FAMILIAR_LOG.get()),
                            new FancyTrunkPlacer(4, 5, 4),
                            BlockStateProvider.m_191382_(ModBlocks.FAMILIAR_LEAVES.get()),
                            new FancyFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(4), 4),
                            new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4))).m_68244_().m_68251_()));

    /**
     * Needs the mod event bus; until this is called no lambda above runs and every RegistryObject
     * here stays empty.
     */
    public static void register(IEventBus eventBus) {
        CONFIGURED_FEATURES.register(eventBus);
    }
}
