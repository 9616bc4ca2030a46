// Stand-in for the base mod's entities.ModEntities, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The base mod's entity types, registered under "mialliance:<id>". */
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mialliance");

    public static final RegistryObject<EntityType<EntityMi>> MI = mi("mi", EntityMi::new);
    public static final RegistryObject<EntityType<EntityMi>> COMMANDO = mi("commando", EntityMi::new);
    public static final RegistryObject<EntityType<EntityMi>> WARPTROOPER = mi("warptrooper", EntityMi::new);
    public static final RegistryObject<EntityType<EntityGoob>> GOOB = mi("goob", EntityGoob::new);
    public static final RegistryObject<EntityType<EntityIncinerator>> INCINERATOR = mi("incinerator", EntityIncinerator::new);
    public static final RegistryObject<EntityType<EntityUltragoob>> ULTRAGOOB = mi("ultragoob", EntityUltragoob::new);
    public static final RegistryObject<EntityType<EntityLegacian>> LEGACIAN = mi("legacian", EntityLegacian::new);
    public static final RegistryObject<EntityType<EntityRelicoid>> RELICOID = mi("relicoid", EntityRelicoid::new);
    public static final RegistryObject<EntityType<EntityBombimi>> BOMBIMI = mi("bombimi", EntityBombimi::new);
    public static final RegistryObject<EntityType<EntityTonk>> TONK = mi("tonk", EntityTonk::new);
    public static final RegistryObject<EntityType<EntityCarrymi>> CARRYMI = mi("carrymi", EntityCarrymi::new);
    public static final RegistryObject<EntityType<EntityBilloo>> BILLOO = mi("billoo", EntityBilloo::new);
    public static final RegistryObject<EntityType<EntityPlane>> PLANE = mi("plane", EntityPlane::new);
    public static final RegistryObject<EntityType<EntityDestroyer>> DESTROYER = mi("destroyer", EntityDestroyer::new);
    public static final RegistryObject<EntityType<EntityTonkTurret>> TONK_TURRET = mi("tonk_turret", EntityTonkTurret::new);
    public static final RegistryObject<EntityType<EntityTurretAP>> TONK_TURRET_AP = mi("tonk_turret_ap", EntityTurretAP::new);
    public static final RegistryObject<EntityType<EntityTurretAutocannon>> TONK_TURRET_AUTOCANNON = mi("tonk_turret_autocannon", EntityTurretAutocannon::new);
    public static final RegistryObject<EntityType<EntityTurretFlamethrower>> TONK_TURRET_FLAMETHROWER = mi("tonk_turret_flamethrower", EntityTurretFlamethrower::new);
    public static final RegistryObject<EntityType<EntityTurretMortar>> TONK_TURRET_MORTAR = mi("tonk_turret_mortar", EntityTurretMortar::new);

    private static <T extends EntityMi> RegistryObject<EntityType<T>> mi(String id, EntityType.EntityFactory<T> factory) {
        return ENTITIES.register(id, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("mialliance:" + id));
    }
}
