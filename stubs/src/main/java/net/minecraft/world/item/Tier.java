// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.Tier: a tool material's numbers, not the game's code.
package net.minecraft.world.item;

public interface Tier {
    /** getUses. */
    int m_6609_();

    /** getAttackDamageBonus. */
    float m_6631_();
}
