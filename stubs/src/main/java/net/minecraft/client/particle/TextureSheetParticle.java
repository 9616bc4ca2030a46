// Stand-in for Minecraft 1.19.2 net.minecraft.client.particle.TextureSheetParticle: a particle holding its sprite, nothing drawn, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) {
        this.f_108321_ = sprite;
    }

    /** setSpriteFromAge */
    public void m_108339_(SpriteSet sprites) {
        if (!this.f_107220_) {
            this.m_108337_(sprites.m_5819_(this.f_107224_, this.f_107225_));
        }
    }
}
