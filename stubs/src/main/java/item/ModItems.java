// Stand-in for the base mod's item.ModItems, written from this add-on's callers only.
package item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The base mod's items under "mialliance:<id>", incl. every id the add-on looks up by string (block items are added by block.ModBlocks). */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mialliance");

    public static final RegistryObject<Item> MISTRUM_FRUIT = plain("mistrum_fruit");
    public static final RegistryObject<Item> MISTRUM_BULB = plain("mistrum_bulb");
    public static final RegistryObject<Item> MISTRUM_RATIONS = plain("mistrum_rations");
    public static final RegistryObject<Item> MITOPIUM_ORB = plain("mitopium_orb");
    public static final RegistryObject<Item> MITOPIUM_REED = plain("mitopium_reed");
    public static final RegistryObject<Item> MEMORY = plain("memory");
    public static final RegistryObject<Item> SPAWNEGG_MI_FRIENDLY = ITEMS.register("spawnegg_mi_friendly", () -> new ItemSpawnFriendly("Mi", new Item.Properties()));
    public static final RegistryObject<Item> METALLIUM_WRENCH = ITEMS.register("metallium_wrench", () -> new ItemMetalliumWrench(new Item.Properties()));

    static {
        for (String id : new String[] {"mistrum_spear", "mistrum_sword", "mistrum_axe", "mistrum_pickaxe", "miridium_spear",
                "miridium_sword", "miridium_axe", "miridium_pickaxe", "miridium_pistol", "mitopium_gem", "mitopium_mortar",
                "infermium_flamethrower", "forgotten_blade", "endimium_zapper", "tonk_staff", "metallium_greatsword",
                "miridium_greatsword", "forgotten_shard", "metallium_ingot", "mirid_scrap", "miridium_scrap", "forgotten_metal",
                "recruit_armor", "recruit_forgotten_armor", "recruit_infermium_armor"}) {
            plain(id);
        }
        String[][] recruits = {{"recruit_legionnaire", "Spear"}, {"recruit_legionnaire_t2", "SpearMiridium"},
                {"recruit_archer", "Bow"}, {"recruit_mortar", "Mortimi"}, {"recruit_wizard", "Gem"}};
        for (String[] r : recruits) {
            ITEMS.register(r[0], () -> new ItemRecruitWeapon("tooltip.mialliance." + r[0], r[1], new Item.Properties()));
        }
        String[][] turrets = {{"tonk_turret", "TonkTurret"}, {"tonk_turret_ap", "TonkTurretAP"},
                {"tonk_turret_flamethrower", "TonkTurretFlamethrower"}, {"tonk_turret_mortar", "TonkTurretMortar"},
                {"tonk_turret_autocannon", "TonkTurretAutocannon"}};
        for (String[] t : turrets) {
            ITEMS.register("spawnegg_" + t[0], () -> new ItemSpawnFriendly(t[1], new Item.Properties()));
        }
    }

    private static RegistryObject<Item> plain(String id) {
        return ITEMS.register(id, () -> new Item(new Item.Properties()));
    }
}
