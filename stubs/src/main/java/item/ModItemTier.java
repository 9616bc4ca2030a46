// Stand-in for the base mod's item.ModItemTier, written from this add-on's callers only.
package item;

import net.minecraft.world.item.Tier;

/** The base mod's tool tiers: uses and attack damage bonus. */
public enum ModItemTier implements Tier {
    METALLIUM(1500, 3.0F),
    MIRIDIUM(2000, 4.0F);

    private final int uses;
    private final float damage;

    ModItemTier(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6631_() {
        return damage;
    }
}
