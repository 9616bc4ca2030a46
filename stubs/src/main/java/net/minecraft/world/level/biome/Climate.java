// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.Climate: plain climate parameter holders, not the game's code.
package net.minecraft.world.level.biome;

/**
 * Only coordinate quantising and the parameter records are kept here; nothing samples climate.
 */
public class Climate {
    public static long m_186779_(float coord) {
        return (long) (coord * 10000.0F);
    }

    public record Parameter(long min, long max) {
        public static Parameter m_186820_(float value) {
            return m_186822_(value, value);
        }

        public static Parameter m_186822_(float min, float max) {
            if (min > max) {
                throw new IllegalArgumentException("min > max: " + min + " " + max);
            }
            return new Parameter(m_186779_(min), m_186779_(max));
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                 Parameter depth, Parameter weirdness, long offset) {
    }
}
