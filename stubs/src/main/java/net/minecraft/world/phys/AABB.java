// Stand-in for Minecraft 1.19.2 net.minecraft.world.phys.AABB: an axis-aligned box, same arithmetic as the game, not its code.
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    /** The corners may be given in any order. */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** inflate(x, y, z): grows each side by the amount on that axis. */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    /** inflate(d). */
    public AABB m_82400_(double d) {
        return m_82377_(d, d, d);
    }

    /** intersects: the open boxes overlap. */
    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_
                && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AABB b && f_82288_ == b.f_82288_ && f_82289_ == b.f_82289_ && f_82290_ == b.f_82290_
                && f_82291_ == b.f_82291_ && f_82292_ == b.f_82292_ && f_82293_ == b.f_82293_;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_});
    }

    @Override
    public String toString() {
        return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
    }
}
