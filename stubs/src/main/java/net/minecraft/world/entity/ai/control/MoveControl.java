// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.control.MoveControl: takes a strafe and keeps nothing, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) {}

    public void m_24988_(float forwards, float right) {}
}
