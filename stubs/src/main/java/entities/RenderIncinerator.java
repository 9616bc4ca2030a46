// Stand-in for the base mod's client renderer entities.RenderIncinerator, written from this add-on's callers only.
package entities;

import net.minecraft.resources.ResourceLocation;

/** Only the texture choice; nothing is drawn. */
public class RenderIncinerator {
    private static final ResourceLocation SLIME_LOCATION = new ResourceLocation("mialliance:textures/entity/mi_incinerator.png");

    public ResourceLocation getTextureLocation(EntityIncinerator entity) {
        return SLIME_LOCATION;
    }
}
