// Stand-in for Minecraft 1.19.2 net.minecraft.core.particles.ParticleType: a particle kind, not the game's code.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
    public final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    @Override
    public String toString() {
        return "ParticleType[" + ForgeRegistries.PARTICLE_TYPES.getKey(this) + "]";
    }
}
