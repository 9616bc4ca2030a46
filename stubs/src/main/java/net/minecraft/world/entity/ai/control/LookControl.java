// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.control.LookControl: records where it was told to look, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    public double wantedX, wantedY, wantedZ;
    public boolean hasWanted;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    public void m_24960_(Entity entity, float yMax, float xMax) {
        wantedX = entity.m_20185_();
        wantedY = entity.m_20188_();
        wantedZ = entity.m_20189_();
        hasWanted = true;
    }
}
