// Stand-in for Forge 43 net.minecraftforge.event.ForgeEventFactory: the hooks the mod calls.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** Forge posts ArrowLooseEvent here; nothing listens to it in this mod, so the charge comes back unchanged. */
    public static int onArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo) {
        return charge;
    }
}
