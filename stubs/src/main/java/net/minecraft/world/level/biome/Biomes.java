// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.Biomes: the vanilla biome keys used, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only four of the game's biome keys exist in this stub.
 */
public abstract class Biomes {
    public static final ResourceKey<Biome> f_48202_ = m_48228_("plains");
    public static final ResourceKey<Biome> f_48203_ = m_48228_("desert");
    public static final ResourceKey<Biome> f_48205_ = m_48228_("forest");
    public static final ResourceKey<Biome> f_186754_ = m_48228_("meadow");

    private static ResourceKey<Biome> m_48228_(String name) {
        return ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation(name));
    }
}
