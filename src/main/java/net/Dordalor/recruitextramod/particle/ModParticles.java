/*
 * Declares the mod's particle types in a deferred register under the recruitextramod namespace;
 * the heal particle is created lazily by its supplier and becomes available only once register has
 * attached the register to the mod event bus.
 */
package net.Dordalor.recruitextramod.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "recruitextramod");
    public static final RegistryObject<SimpleParticleType> PRIEST_HEAL = PARTICLE_TYPES.register("priest_heal",
            () -> new SimpleParticleType(true));

    /**
     * Must be called before the registry events fire; until then PRIEST_HEAL.get() has no
     * registered value to return.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
