// Stand-in for Minecraft 1.19.2 net.minecraft.core.particles.SimpleParticleType: a particle kind that is its own options, not the game's code.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}
