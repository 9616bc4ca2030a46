// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.ShieldItem: the shield item kind, not the game's code.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }
}
