// Stand-in for Forge 43 net.minecraftforge.fml.ModLoadingContext: the active mod while loading, and the configs mods register.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private final List<ModConfig> configs = new ArrayList<>();
    private FMLJavaModLoadingContext active;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Set by the loader around each mod's construction and event dispatch. */
    public void setActiveContainer(FMLJavaModLoadingContext context) {
        this.active = context;
    }

    public FMLJavaModLoadingContext extension() {
        if (active == null) {
            throw new IllegalStateException("No mod is being loaded");
        }
        return active;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        registerConfig(type, spec, String.format("%s-%s.toml", extension().getModId(), type.extension()));
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, extension().getModId(), fileName));
    }

    /** Every config registered so far, in registration order. */
    public List<ModConfig> getConfigs() {
        return List.copyOf(configs);
    }
}
