package net.Dordalor.recruitextramod.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The priest's heal particle: keeps the speed it is given, slows by friction 0.8 each tick and
 * lives 20 ticks. Its sprite is picked from the sprite set by age.
 */
public class PriestHeal extends TextureSheetParticle {
    protected PriestHeal(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet,
                         double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);
        this.f_172258_ = 0.8F;
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107225_ = 20;
        this.m_108339_(spriteSet);
    }

    /**
     * Registered with PriestHeal.Provider::new, so one provider is made per sprite set.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z,
                                double dx, double dy, double dz) {
            return new PriestHeal(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
