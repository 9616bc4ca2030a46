// Stand-in for Minecraft 1.19.2 net.minecraft.core.particles.ParticleTypes: the vanilla particles named, registered under their vanilla ids, not the game's code.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123747_ = register("flash", false);
    public static final SimpleParticleType f_123809_ = register("enchant", false);
    public static final SimpleParticleType f_123810_ = register("end_rod", false);

    private static SimpleParticleType register(String id, boolean overrideLimiter) {
        SimpleParticleType type = new SimpleParticleType(overrideLimiter);
        ForgeRegistries.PARTICLE_TYPES.register(id, type);
        return type;
    }
}
