// Stand-in for Forge 43 net.minecraftforge.client.event.RegisterParticleProvidersEvent: keeps the particle providers registered on a client.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> SPRITE_PROVIDERS = new LinkedHashMap<>();

    /** A provider made per sprite set, as the particle engine does when its sprites load. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        SPRITE_PROVIDERS.put(type, registration);
    }

    /** Every provider registered so far, by particle type. */
    public static Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> getSpriteProviders() {
        return Collections.unmodifiableMap(SPRITE_PROVIDERS);
    }
}
