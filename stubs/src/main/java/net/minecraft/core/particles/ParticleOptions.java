// Stand-in for Minecraft 1.19.2 net.minecraft.core.particles.ParticleOptions: a particle to show, not the game's code.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
