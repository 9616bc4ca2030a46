// Stand-in for Minecraft 1.19.2 net.minecraft.tags.ItemTags: the item tags named, with their vanilla members, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    /** ARROWS. */
    public static final TagKey<Item> f_13161_ = TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("arrows"))
            .with("arrow", "tipped_arrow", "spectral_arrow");
}
