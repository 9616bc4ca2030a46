// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.PickaxeItem: a digger tool, not the game's code.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
