// Stand-in for the base mod's client renderer entities.RenderDestroyer, written from this add-on's callers only.
package entities;

import net.minecraft.resources.ResourceLocation;

/** Only the texture choice; nothing is drawn. */
public class RenderDestroyer {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("mialliance:textures/entity/destroyer.png");

    public ResourceLocation getTextureLocation(EntityDestroyer entity) {
        return SLIME_LOCATION;
    }
}
