// Stand-in for Minecraft 1.19.2 net.minecraft.util.TimeUtil: seconds-to-ticks ranges, not the game's code.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
    /** rangeOfSeconds: a uniform tick range, 20 ticks per second. */
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20);
    }
}
