// Stand-in for TerraBlender terrablender.api.ModifiedVanillaOverworldBuilder: keeps biome replacements over a reduced vanilla table, not TerraBlender's code.
package terrablender.api;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;

public class ModifiedVanillaOverworldBuilder {
    /** A reduced stand-in for vanilla's overworld table: one climate point per listed vanilla biome. */
    public static final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> VANILLA_POINTS = List.of(
            Pair.of(point(Parameter.m_186822_(-0.45F, -0.15F), Parameter.m_186822_(-1.0F, -0.35F), Parameter.m_186822_(0.03F, 0.3F), Parameter.m_186822_(0.05F, 0.45F)), Biomes.f_48202_),
            Pair.of(point(Parameter.m_186822_(-0.45F, -0.15F), Parameter.m_186822_(-1.0F, -0.35F), Parameter.m_186822_(0.3F, 1.0F), Parameter.m_186822_(-0.78F, -0.375F)), Biomes.f_186754_),
            Pair.of(point(Parameter.m_186822_(-0.45F, -0.15F), Parameter.m_186822_(-0.1F, 0.1F), Parameter.m_186822_(0.03F, 0.3F), Parameter.m_186822_(0.05F, 0.45F)), Biomes.f_48205_),
            Pair.of(point(Parameter.m_186822_(0.55F, 1.0F), Parameter.m_186822_(-1.0F, 1.0F), Parameter.m_186822_(0.03F, 0.3F), Parameter.m_186822_(0.05F, 0.45F)), Biomes.f_48203_));

    private final Map<ResourceKey<Biome>, ResourceKey<Biome>> replacements = new LinkedHashMap<>();

    private static Climate.ParameterPoint point(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion) {
        // Every point gets the same last two parameters and offset 0L, whereas vanilla's overworld
        // table varies them across its entries.
        return new Climate.ParameterPoint(temperature, humidity, continentalness, erosion, Parameter.m_186820_(0.0F), Parameter.m_186822_(-1.0F, 1.0F), 0L);
    }

    public ModifiedVanillaOverworldBuilder replaceBiome(ResourceKey<Biome> from, ResourceKey<Biome> to) {
        replacements.put(from, to);
        return this;
    }

    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() {
        // Only the four VANILLA_POINTS come out, each with its biome swapped once if replaceBiome
        // named it, where TerraBlender's builder runs over vanilla's full overworld table.
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> out = new ArrayList<>();
        for (Pair<Climate.ParameterPoint, ResourceKey<Biome>> p : VANILLA_POINTS) {
            out.add(Pair.of(p.getFirst(), replacements.getOrDefault(p.getSecond(), p.getSecond())));
        }
        return out;
    }
}
