// Stand-in for Minecraft 1.19.2 net.minecraft.client.particle.ParticleEngine: only the sprite-provider registration type, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
