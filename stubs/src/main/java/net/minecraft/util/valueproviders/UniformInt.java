// Stand-in for Minecraft 1.19.2 net.minecraft.util.valueproviders.UniformInt: a uniform int in [min, max], not the game's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * The game's version also reports its bounds through getMinValue and getMaxValue; here they cannot
 * be read.
 */
public class UniformInt extends IntProvider {
    private final int minInclusive;
    private final int maxInclusive;

    private UniformInt(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static UniformInt m_146622_(int minInclusive, int maxInclusive) {
        return new UniformInt(minInclusive, maxInclusive);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return random.m_216339_(minInclusive, maxInclusive);
    }

    @Override
    public String toString() {
        return "[" + minInclusive + "-" + maxInclusive + "]";
    }
}
