package net.Dordalor.recruitextramod.world.biome;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's biomes under the names the MiBiomes keys hold, so the keys used by the region
 * point at these entries.
 */
public class ModBiomes {
    public static final DeferredRegister<Biome> BIOME_REGISTER =
            DeferredRegister.create(ForgeRegistries.BIOMES, "recruitextramod");

    /**
     * Must run before the biome registry event fires. The biome builders run only then, after the
     * sounds their music and ambience use are registered.
     */
    public static void registerBiomes() {
        register(MiBiomes.MITOPIA_PLAINS, MiOverworldBiomes::Mitopia_Plains);
        register(MiBiomes.TUBIA_MEADOWS, MiOverworldBiomes::Tubia_Meadows);
    }

    private static RegistryObject<Biome> register(ResourceKey<Biome> key, Supplier<Biome> biome) {
        return BIOME_REGISTER.register(key.m_135782_().m_135815_(), biome);
    }
}
