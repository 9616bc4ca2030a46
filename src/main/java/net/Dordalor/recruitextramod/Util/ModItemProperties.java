package net.Dordalor.recruitextramod.Util;

import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Client-only item properties. Call from client setup, after the items are registered.
 */
public class ModItemProperties {
    public static void AddProperties() {
        makeBow(ModMitems.METALLIUM_BOW.get());
    }

    /**
     * Same as the vanilla bow: "pull" is the draw time in seconds (ticks / 20, clamped to 1) while
     * this stack is the one in use, and "pulling" is 1 while it is being drawn.
     */
    private static void makeBow(Item item) {
        ItemProperties.register(item, new ResourceLocation("pull"), (stack, level, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            }
            return entity.m_21211_() != stack ? 0.0F : (float) (stack.m_41779_() - entity.m_21212_()) / 20.0F;
        });
        ItemProperties.register(item, new ResourceLocation("pulling"), (stack, level, entity, seed) ->
                entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }
}
