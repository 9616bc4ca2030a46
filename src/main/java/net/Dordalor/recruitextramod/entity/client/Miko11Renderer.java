/*
 * Draws the plane through GeckoLib with Miko11Model and chooses its texture from the entity's
 * state: whether it is tame, whether its head slot holds the Honorium item, and, for tame planes,
 * a color number. getRenderType and the plain-Entity texture getter both go through
 * getTextureLocation, so every lookup follows the same rules. Each render-type request also passes
 * 2.5 for every axis to the pose stack it is given.
 */
package net.Dordalor.recruitextramod.entity.client;

import com.mialliance.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.Dordalor.recruitextramod.entity.custom.EntityMiko11;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class Miko11Renderer extends GeoEntityRenderer<EntityMiko11> {

    public Miko11Renderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new Miko11Model());
        this.f_114477_ = 0.3f;
    }



    /**
     * Tame planes take one of six textures by getColor, from the "chosen" set when Honorium is
     * worn and the plain friendly set otherwise. For example, a tame plane with color 3 and no
     * Honorium gets miko-11friendlyyellow.png. Untamed planes ignore color and return at once with
     * one of two textures, split on the same Honorium test.
     */
    @Override
    public ResourceLocation getTextureLocation(EntityMiko11 instance) {
        ResourceLocation resourceLocation = null;
        if(instance.isTame()){
            // The head-slot stack is tested against the Honorium item itself, so the chosen look
            // depends only on what is worn there and on no stored flag.
            if(instance.m_6844_(EquipmentSlot.HEAD).m_150930_((Item) ModItems.HONORIUM.get())) {
                switch (instance.getColor()) {
                    case 0:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosen.png");
                        break;
                    case 1:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosenblue.png");
                        break;
                    case 2:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosengreen.png");
                        break;
                    case 3:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosenyellow.png");
                        break;
                    case 4:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosenred.png");
                        break;
                    case 5:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11friendlychosenblack.png");
                        break;
                }
            } else {
                switch (instance.getColor()) {
                    case 0:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendly.png");
                        break;
                    case 1:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendlyblue.png");
                        break;
                    case 2:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendlygreen.png");
                        break;
                    case 3:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendlyyellow.png");
                        break;
                    case 4:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendlyred.png");
                        break;
                    case 5:
                        resourceLocation = new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11friendlyblack.png");
                        break;

                }
            }
        } else{
            if(instance.m_6844_(EquipmentSlot.HEAD).m_150930_((Item) ModItems.HONORIUM.get())) {
                return new ResourceLocation("recruitextramod", "textures/entity/miko-11/chosen/miko-11chosen.png");
            }
            return new ResourceLocation("recruitextramod", "textures/entity/miko-11/miko-11.png");
        }
        return resourceLocation;
    }

    /**
     * The textureLocation argument is not used. The texture is looked up again from the entity, so
     * this class's tame, Honorium and color rules decide it. Because the 2.5 factor is applied
     * here, every call adds it to the pose stack it receives.
     */
    @Override
    public RenderType getRenderType(EntityMiko11 animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(2.5f, 2.5f, 2.5f);

        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * The untyped overload casts to EntityMiko11 and delegates, so callers holding a plain Entity
     * get the same texture; any other entity type would throw ClassCastException.
     */
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((EntityMiko11) entity);
    }

}
