// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.alchemy.PotionUtils: a stack's potion kept in its "Potion" tag, not the game's code.
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    /** setPotion: writes the potion's id under "Potion" (removed for the empty potion). */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
        if (potion == Potions.f_43598_) {
            stack.m_41749_("Potion");
        } else {
            stack.m_41784_().m_128359_("Potion", String.valueOf(id));
        }
        return stack;
    }
}
