// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.Items: the vanilla items named, registered under their vanilla ids, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41913_ = register("iron_block", new Item(new Item.Properties()));
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42463_ = register("leather_boots", new ArmorItem(ArmorMaterials.LEATHER, EquipmentSlot.FEET, new Item.Properties().m_41503_(65)));
    public static final Item f_42465_ = register("chainmail_chestplate", new ArmorItem(ArmorMaterials.CHAIN, EquipmentSlot.CHEST, new Item.Properties().m_41503_(240)));
    public static final Item f_42499_ = register("bone_meal", new Item(new Item.Properties()));
    /**
     * The game gives the banner its two blocks; here both are null.
     */
    public static final Item f_42663_ = register("light_blue_banner", new BannerItem(null, null, new Item.Properties().m_41487_(16)));
    public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));

    static {
        // looked up only by id string
        for (String id : new String[] {"bricks", "snow_block", "prismarine_bricks", "dispenser", "golden_sword"}) {
            // Plain items here; in the game the first four are block items and golden_sword a
            // sword.
            register(id, new Item(new Item.Properties()));
        }
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(id, item);
        return item;
    }
}
