package net.Dordalor.recruitextramod.world.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Overworld region that keeps the vanilla layout but puts mitopia plains where plains would be and
 * tubia meadows where meadow would be. Every other vanilla biome stays as it is.
 */
public class MiRegion extends Region {
    public MiRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        this.addModifiedVanillaOverworldBiomes(mapper, builder -> {
            builder.replaceBiome(Biomes.f_48202_, MiBiomes.MITOPIA_PLAINS);
            builder.replaceBiome(Biomes.f_186754_, MiBiomes.TUBIA_MEADOWS);
        });
    }
}
