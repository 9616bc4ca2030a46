// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.control.LookControl: takes where to look and keeps nothing, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {}

    public void m_24960_(Entity entity, float yMax, float xMax) {}
}
