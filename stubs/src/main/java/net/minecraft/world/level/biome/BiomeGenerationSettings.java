// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.BiomeGenerationSettings: a plain holder of the feature ids added, not the game's code.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

public class BiomeGenerationSettings {
    /** Ids of the placed features (and carvers) added, in order, e.g. "minecraft:patch_grass_plain". */
    public final List<String> features;

    BiomeGenerationSettings(List<String> features) {
        this.features = List.copyOf(features);
    }

    public static class Builder {
        public final List<String> features = new ArrayList<>();

        public BiomeGenerationSettings m_47831_() {
            return new BiomeGenerationSettings(features);
        }
    }
}
