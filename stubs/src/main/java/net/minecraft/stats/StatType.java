// Stand-in for Minecraft 1.19.2 net.minecraft.stats.StatType: a kind of statistic keeping one Stat per value, not the game's code.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    public final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    /** get: the same Stat object for the same value. */
    public Stat<T> m_12902_(T value) {
        return map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}
