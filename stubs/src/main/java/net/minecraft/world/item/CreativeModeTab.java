// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.CreativeModeTab: a creative tab with its label and lazily made icon, not the game's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    /** TAB_BUILDING_BLOCKS. */
    public static final CreativeModeTab f_40749_ = new CreativeModeTab("buildingBlocks") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bricks")));
        }
    };

    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String label) {
    }

    /** makeIcon. */
    public abstract ItemStack m_6976_();

    /** getIconItem: made once, on first use. */
    public ItemStack m_40787_() {
        if (iconItemStack.m_41619_()) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }
}
