// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.TieredItem: an item made of a tier, its durability from the tier, not the game's code.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    /** getTier. */
    public Tier m_43314_() {
        return tier;
    }
}
