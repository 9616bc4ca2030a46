// Stand-in for Forge 43 net.minecraftforge.registries.ForgeRegistry: an insertion-ordered id <-> value map.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public void register(String name, V value) {
        // A name without ':' always gets "minecraft" here; Forge gives it the namespace of the mod
        // being loaded.
        register(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation("minecraft", name), value);
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (value == null) {
            throw new IllegalArgumentException("Can't add null-object to the registry, name " + id);
        }
        if (byId.containsKey(id)) {
            throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", id, byId.get(id), value));
        }
        if (byValue.containsKey(value)) {
            throw new IllegalArgumentException(String.format("The object %s has been registered twice, using the names %s and %s.", value, byValue.get(value), id));
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        // Null for an unknown id, even in the block and item registries; Forge returns their
        // default entry, air, instead.
        return byId.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + getRegistryName() + ", " + byId.size() + " entries]";
    }
}
