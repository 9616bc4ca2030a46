// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.navigation.PathNavigation: records where it was sent and walks the mob there in a straight line, not the game's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    protected final Mob f_26494_;
    protected Path f_26496_;
    public double targetX, targetY, targetZ, speed;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
    }

    public Path m_26524_(double x, double y, double z, int accuracy) {
        return new Path(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
    }

    public Path m_6570_(Entity entity, int accuracy) { return new Path(entity.m_20183_()); }

    public boolean m_5624_(Entity entity, double speed) {
        boolean ok = m_26536_(m_6570_(entity, 1), speed);
        targetX = entity.m_20185_(); targetY = entity.m_20186_(); targetZ = entity.m_20189_();
        return ok;
    }

    /** Follows the path: the mob is sent to the centre of its target block. */
    public boolean m_26536_(Path path, double speed) {
        this.f_26496_ = path;
        if (path == null) return false;
        this.speed = speed;
        targetX = path.m_77406_().m_123341_() + 0.5;
        targetY = path.m_77406_().m_123342_();
        targetZ = path.m_77406_().m_123343_() + 0.5;
        return true;
    }

    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
    public void m_26573_() { f_26496_ = null; }

    /** Moves the mob toward the target by speed times its movement speed a tick; no terrain is walked. */
    public void m_7638_() {
        if (m_26571_()) return;
        double step = speed * f_26494_.m_21133_(Attributes.f_22279_);
        double dx = targetX - f_26494_.m_20185_(), dy = targetY - f_26494_.m_20186_(), dz = targetZ - f_26494_.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist <= step) {
            f_26494_.m_6034_(targetX, targetY, targetZ);
            f_26496_.setDone();
        } else {
            f_26494_.m_6034_(f_26494_.m_20185_() + dx / dist * step, f_26494_.m_20186_() + dy / dist * step, f_26494_.m_20189_() + dz / dist * step);
        }
    }
}
