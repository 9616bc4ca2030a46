// Stand-in for Forge 43 net.minecraftforge.registries.RegistryObject: a named entry filled when its registry event fires.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Holder<T> holder = new Holder<T>() {
        // Like the game's reference holder: exists before registration, bound to the registered value.
        @Override
        public T m_203334_() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + name + "' from registry " + registryKey.m_135782_());
            }
            return value;
        }
    };
    private T value;

    RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry Object not present: " + name);
        }
        return value;
    }

    public ResourceLocation getId() {
        return name;
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The entry's reference holder; its value can be read once the registry event has registered it. */
    public Optional<Holder<T>> getHolder() {
        return Optional.of(holder);
    }

    @SuppressWarnings("unchecked")
    void updateReference(IForgeRegistry<?> registry) {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
