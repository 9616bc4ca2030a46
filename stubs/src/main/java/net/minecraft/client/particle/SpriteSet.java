// Stand-in for Minecraft 1.19.2 net.minecraft.client.particle.SpriteSet: the sprite list interface, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    /** The sprite for a particle of this age and lifetime. */
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
