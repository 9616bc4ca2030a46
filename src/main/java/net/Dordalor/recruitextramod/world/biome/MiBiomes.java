/*
 * Creates resource keys that name two biomes in the recruitextramod namespace; no Biome objects
 * are built or registered here.
 */
package net.Dordalor.recruitextramod.world.biome;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class MiBiomes {
    public static final ResourceKey<Biome> MITOPIA_PLAINS = register("mitopia_plains");
    public static final ResourceKey<Biome> TUBIA_MEADOWS = register("tubia_meadows");

    /**
     * Both keys come from this helper, so they always share the mod namespace.
     */
    private static ResourceKey<Biome> register(String name) {
        return ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("recruitextramod", name));
    }
}
