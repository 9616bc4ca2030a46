// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.AxeItem: a digger tool, not the game's code.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, properties);
    }
}
