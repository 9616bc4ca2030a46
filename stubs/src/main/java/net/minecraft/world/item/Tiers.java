// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.Tiers: the vanilla tool tier the mod names, with its vanilla numbers, not the game's code.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(250, 2.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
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
