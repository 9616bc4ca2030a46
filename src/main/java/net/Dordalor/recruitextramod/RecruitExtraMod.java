/*
 * Entry class the @Mod annotation names for this mod. The constructor registers the server config
 * and each Mod* register with the mod event bus, hooks common setup, and registers this instance
 * on the Forge bus. Common setup queues the TerraBlender overworld region and surface rules. A
 * nested client-only subscriber adds item properties and the priest heal particle provider.
 */
package net.Dordalor.recruitextramod;

import com.mojang.logging.LogUtils;

import net.Dordalor.recruitextramod.Util.ModItemProperties;
import net.Dordalor.recruitextramod.block.ModBlockEntites;
import net.Dordalor.recruitextramod.block.ModBlocks;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.Dordalor.recruitextramod.particle.ModParticles;
import net.Dordalor.recruitextramod.particle.custom.PriestHeal;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.Dordalor.recruitextramod.world.biome.MiRegion;
import net.Dordalor.recruitextramod.world.biome.ModBiomes;
import net.Dordalor.recruitextramod.world.biome.surface.MiSurfaceRuleData;
import net.Dordalor.recruitextramod.world.feature.ModConfiguredFeatures;
import net.Dordalor.recruitextramod.world.feature.ModPlacedFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

@Mod(RecruitExtraMod.MODID)
public class RecruitExtraMod {
    /**
     * Namespace shared by the registers, the config file name, the region id, the surface rules
     * and the client subscriber.
     */
    public static final String MODID = "recruitextramod";
    public Object[] DeclarationBlocks = new Object[]{};
    public static int IsPhase = 1;
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * The supplier runs only when the register fills its entries, so the Block is not built when
     * the class loads.
     */
    public static final RegistryObject<Block> EXAMPLE_BLOCK = BLOCKS.register("example_block", () ->
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    /**
     * EXAMPLE_BLOCK.get() sits inside the supplier because the block must already be registered
     * before the item wrapping it can be built.
     */
    public static final RegistryObject<Item> EXAMPLE_BLOCK_ITEM = ITEMS.register("example_block", () ->
            new BlockItem(EXAMPLE_BLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_)));

    public RecruitExtraMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Common setup fires on the mod bus after registration, so setup can rely on the
        // registered entries.
        modEventBus.addListener(this::setup);

        // A SERVER-type config built from ServerConfigs.SPEC, stored under the file name
        // recruitextramod-server.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfigs.SPEC, "recruitextramod-server.toml");


        ModMitems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModParticles.register(modEventBus);
        ModSounds.register(modEventBus);
        ModBlockEntites.register(modEventBus);
        ModConfiguredFeatures.register(modEventBus);
        ModPlacedFeatures.register(modEventBus);
        // The biome register is attached to the bus first, and only then is registerBiomes called.
        ModBiomes.BIOME_REGISTER.register(modEventBus);
        ModBiomes.registerBiomes();

        // Only instance @SubscribeEvent methods on this object are picked up, and only for Forge
        // bus events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    public void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("MI-HI-HI, EXTRA RECRUITS SETUP.");

        // enqueueWork runs the lambda on the main thread after the parallel setup work.
        event.enqueueWork(() -> {
            // Region id recruitextramod:overworld with weight 12.
            Regions.register(new MiRegion(new ResourceLocation(MODID, "overworld"), 12));

            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MODID, MiSurfaceRuleData.makeRules());
        });
    }


    /**
     * Static subscriber on the mod bus, loaded only on the client distribution.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            ModItemProperties.AddProperties();
            LOGGER.info("MI LOGGER REPORTING IN! WE SEE CLIENT BOOT UP SUCCESSFULLY!");
        }

        @SubscribeEvent
        public static void registerParticleProvider (RegisterParticleProvidersEvent event) {
            // Binds the PRIEST_HEAL particle type to PriestHeal.Provider; PRIEST_HEAL.get() is
            // safe here because registration has finished by this event.
            event.register (ModParticles.PRIEST_HEAL.get(), PriestHeal.Provider::new);
        }
    }
}
