// Stand-in for Forge's mod launcher (FML's part of a game start): constructs the mods, fires their events, loads configs, makes a level.
package standin;

import com.mialliance.MiAlliance;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import standin.agent.MixinAgent;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * Loads two fixed mod classes in the listed order, once per JVM; FML instead discovers mods from
 * their mod files and sorts them by their declared dependencies.
 */
public final class Launcher {
    public static final long SEED = 1192L;
    /** The mods in loading order: the base mod first (recruitextramod loads AFTER mialliance). */
    private static final List<Class<?>> MOD_CLASSES = List.of(MiAlliance.class, RecruitExtraMod.class);
    private static final Map<String, FMLJavaModLoadingContext> MODS = new LinkedHashMap<>();

    private static Dist dist;
    private static ServerLevel level;
    private static Player player;

    private Launcher() {
    }

    /** Starts on the side the agent was started for (-Dstandin.side, client by default). */
    public static ServerLevel start() {
        return start(MixinAgent.isClient());
    }

    /** Starts once per JVM; later calls return the same level. */
    public static synchronized ServerLevel start(boolean client) {
        Dist wanted = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        if (dist != null) {
            if (dist != wanted) {
                throw new IllegalStateException("Already started as " + dist);
            }
            return level;
        }
        dist = wanted;
        if (!MixinAgent.isActive()) {
            System.err.println("[standin] started without -javaagent:<agent jar>: the mod's mixins are not applied");
        }
        for (Class<?> modClass : MOD_CLASSES) {
            construct(modClass);
        }
        loadConfigs(ModConfig.Type.COMMON, Path.of("config"));
        if (client) {
            loadConfigs(ModConfig.Type.CLIENT, Path.of("config"));
        }
        for (IForgeRegistry<?> registry : registrationOrder()) {
            postToMods(() -> new RegisterEvent(registry.getRegistryKey(), registry));
        }
        runSetup(FMLCommonSetupEvent::new);
        if (client) {
            runSetup(FMLClientSetupEvent::new);
            postToMods(RegisterParticleProvidersEvent::new);
        }
        // The server starting: per-world server configs, then the level with a player in it.
        loadConfigs(ModConfig.Type.SERVER, Path.of("serverconfig"));
        level = new ServerLevel(SEED);
        player = new Player(level);
        player.m_6034_(0.5, 64.0, 0.5);
        level.m_7967_(player);
        return level;
    }

    public static ServerLevel level() {
        return start();
    }

    public static Player player() {
        start();
        return player;
    }

    public static Dist dist() {
        return dist;
    }

    private static void construct(Class<?> modClass) {
        String modId = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
        MODS.put(modId, context);
        ModLoadingContext.get().setActiveContainer(context);
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
        // Forge's AutomaticEventSubscriber; here for the mod class's nested classes.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber sub = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(dist)) {
                continue;
            }
            String owner = sub.modid().isEmpty() ? modId : sub.modid();
            if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                MODS.get(owner).getModEventBus().register(nested);
            } else {
                MinecraftForge.EVENT_BUS.register(nested);
            }
        }
    }

    private static void postToMods(Supplier<? extends Event> event) {
        for (FMLJavaModLoadingContext context : MODS.values()) {
            ModLoadingContext.get().setActiveContainer(context);
            try {
                context.getModEventBus().post(event.get());
            } finally {
                ModLoadingContext.get().setActiveContainer(null);
            }
        }
    }

    /** Fires the setup event on every mod bus, then runs the work the listeners enqueued. */
    private static void runSetup(Supplier<? extends ParallelDispatchEvent> factory) {
        // Each mod's listeners run in turn on the calling thread; FML dispatches these setup
        // events to the mods in parallel on worker threads, and only the enqueued work then runs
        // in order on the main thread.
        List<ParallelDispatchEvent> fired = new ArrayList<>();
        postToMods(() -> {
            ParallelDispatchEvent event = factory.get();
            fired.add(event);
            return event;
        });
        fired.forEach(ParallelDispatchEvent::runEnqueuedWork);
    }

    private static void loadConfigs(ModConfig.Type type, Path folder) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            if (config.getType() == type) {
                config.load(folder);
            }
        }
    }

    /** Blocks, items, then the others (contract order); registries made later (byKey) last, so every DeferredRegister resolves. */
    private static List<IForgeRegistry<?>> registrationOrder() {
        Set<IForgeRegistry<?>> order = new LinkedHashSet<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.ENCHANTMENTS, ForgeRegistries.POTIONS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.byKey(Registry.f_122881_),
                ForgeRegistries.byKey(Registry.f_194567_), ForgeRegistries.BIOMES));
        order.addAll(ForgeRegistries.all());
        return new ArrayList<>(order);
    }

    public static void main(String[] args) {
        start();
        System.out.println("Started " + RecruitExtraMod.MODID + " on " + dist + " (mods: " + String.join(", ", MODS.keySet()) + ")");
        String prefix = RecruitExtraMod.MODID + ":";
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            List<String> ids = registry.getKeys().stream().map(Object::toString).filter(id -> id.startsWith(prefix)).toList();
            if (!ids.isEmpty()) {
                System.out.println("Register " + registry.getRegistryName() + ": " + ids.size() + " entries");
                ids.forEach(id -> System.out.println("  " + id));
            }
        }
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) {
                System.out.println("TerraBlender region " + region.getName() + " (" + type + "), weight " + region.getWeight());
            }
        }
        for (SurfaceRuleManager.RuleCategory category : SurfaceRuleManager.RuleCategory.values()) {
            SurfaceRuleManager.getRules(category).keySet()
                    .forEach(ns -> System.out.println("Surface rules " + category + ": namespace " + ns));
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            System.out.println("Config " + config.getModId() + " " + config.getType() + " " + config.getFileName()
                    + (config.getConfigData() == null ? " (not loaded)" : " from " + config.getConfigData().getNioPath()));
            for (ForgeConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
                System.out.println("  " + String.join(".", value.getPath()) + " = " + value.get());
            }
        }
        RegisterParticleProvidersEvent.getSpriteProviders().keySet()
                .forEach(type -> System.out.println("Particle provider for " + ForgeRegistries.PARTICLE_TYPES.getKey(type)));
        System.out.println("Level: seed " + SEED + ", " + level.entityList.size() + " entit" + (level.entityList.size() == 1 ? "y" : "ies")
                + ", player at " + player.m_20182_());
    }
}
