// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.control.MoveControl: records the strafe it was given, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;
    public float strafeForwards, strafeRight;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public void m_24988_(float forwards, float right) {
        this.strafeForwards = forwards;
        this.strafeRight = right;
    }
}
