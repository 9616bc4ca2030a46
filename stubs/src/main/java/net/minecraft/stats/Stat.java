// Stand-in for Minecraft 1.19.2 net.minecraft.stats.Stat: one statistic, a type and the value it counts, not the game's code.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Stat{name=" + type.name + ", value=" + value + "}";
    }
}
