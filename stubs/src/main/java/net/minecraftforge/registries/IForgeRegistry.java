// Stand-in for Forge 43 net.minecraftforge.registries.IForgeRegistry: a registry of values keyed by ResourceLocation.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    /** A name without ':' is in the "minecraft" namespace. */
    void register(String name, V value);

    void register(ResourceLocation id, V value);

    boolean containsKey(ResourceLocation id);

    /** null when absent. */
    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
