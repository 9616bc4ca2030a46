// Stand-in for Minecraft 1.19.2 net.minecraft.tags.TagKey: a tag id with the ids of its members kept, not the game's code.
package net.minecraft.tags;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    public final ResourceKey<? extends Registry<T>> f_203867_;
    public final ResourceLocation f_203868_;
    /** The registry ids of the entries in this tag (the game loads these from data packs). */
    public final Set<ResourceLocation> members = new LinkedHashSet<>();

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.f_203867_ = registry;
        this.f_203868_ = location;
    }

    /** create. */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the entry with this registry id is in the tag. */
    public boolean contains(ResourceLocation id) {
        return id != null && members.contains(id);
    }

    TagKey<T> with(String... ids) {
        for (String id : ids) {
            members.add(new ResourceLocation(id));
        }
        return this;
    }

    @Override
    public String toString() {
        return "TagKey[" + f_203867_.m_135782_() + " / " + f_203868_ + "]";
    }
}
