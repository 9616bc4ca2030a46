/*
 * Registers the mod's single entity type, the plane, in Forge's deferred entity-type registry
 * under the recruitextramod namespace. The supplier below runs only when the registry fires, and
 * nothing is registered until register hands the deferred register to a mod event bus.
 */
package net.Dordalor.recruitextramod.entity;

import net.Dordalor.recruitextramod.entity.custom.EntityMiko11;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "recruitextramod");


    /**
     * Builds the type from EntityMiko11's constructor in the monster category, passing 1.6 and 1.2
     * to the builder and the full "recruitextramod:miko11" id string as its last step.
     */
    public static final RegistryObject<EntityType<EntityMiko11>> MIKO11 =
            ENTITY_TYPES.register("miko11",
                    () -> EntityType.Builder.m_20704_(EntityMiko11::new, MobCategory.MONSTER)
                            .m_20699_(1.6f, 1.2f)
                            .m_20712_(new ResourceLocation("recruitextramod", "miko11").toString()));





    public static void register(IEventBus eventBus){
        ENTITY_TYPES.register(eventBus);
    }
}
