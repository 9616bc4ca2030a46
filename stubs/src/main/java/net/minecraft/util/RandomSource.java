// Stand-in for Minecraft 1.19.2 net.minecraft.util.RandomSource: a seedable random wrapping java.util.Random (same LCG), not the game's code.
package net.minecraft.util;

import java.util.Random;

/**
 * Offers only these draws; the game's interface also has nextLong, nextGaussian, setSeed and fork.
 */
public interface RandomSource {
    /** create: an unseeded source. */
    static RandomSource m_216327_() {
        return new JavaRandom(new Random());
    }

    /** create(seed). */
    static RandomSource m_216335_(long seed) {
        return new JavaRandom(new Random(seed));
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    boolean m_188499_();

    /** nextIntBetweenInclusive. */
    default int m_216339_(int min, int max) {
        return this.m_188503_(max - min + 1) + min;
    }

    final class JavaRandom implements RandomSource {
        private final Random random;

        JavaRandom(Random random) {
            this.random = random;
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }
    }
}
