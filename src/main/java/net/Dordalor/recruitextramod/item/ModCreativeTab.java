/*
 * Five creative tabs, each created once as a static constant with its own label string and an icon
 * stack built by its m_6976_ override. The icons come from get() on entries in ModMitems,
 * ModBlocks and ModItems. Those lookups run inside m_6976_ each time it is called, not when the
 * tab constants are created.
 */
package net.Dordalor.recruitextramod.item;

import item.ModItems;

import net.Dordalor.recruitextramod.block.ModBlocks;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ModCreativeTab {
    public static final CreativeModeTab RecruitMod_Tab = new CreativeModeTab("recruit_plus") {
        @Override
        public ItemStack m_6976_() {
            // A new icon stack is built on every m_6976_ call rather than cached.
            return new ItemStack(ModMitems.CUSTOM_RECRUIT.get());
        }
    };
    public static final CreativeModeTab RecruitMod_Tab2 = new CreativeModeTab("recruit_plusB") {
        @Override
        public ItemStack m_6976_() {
            // The only icon here built from a block entry rather than an item entry.
            return new ItemStack(ModBlocks.RADIO_MI.get());
        }
    };
    public static final CreativeModeTab RecruitMod_Tab3 = new CreativeModeTab("recruit_plusC") {
        @Override
        public ItemStack m_6976_() {
            // The SPAWNEGG_MI_FRIENDLY value is cast to ItemLike before it is passed to the
            // ItemStack constructor.
            return new ItemStack((ItemLike) ModItems.SPAWNEGG_MI_FRIENDLY.get());
        }
    };
    public static final CreativeModeTab RecruitMod_Tab4 = new CreativeModeTab("recruit_plusD") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModMitems.MUSIC_DISC_INVASION.get());
        }
    };
    public static final CreativeModeTab RecruitMod_Tab5 = new CreativeModeTab("recruit_plusE") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModMitems.RECRUIT_REFUND_ARMOR.get());
        }
    };

}
