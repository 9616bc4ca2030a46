// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.VerticalAnchor: a plain height holder, not the game's code.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    /** absolute */
    static VerticalAnchor m_158922_(int y) {
        return new Absolute(y);
    }

    record Absolute(int y) implements VerticalAnchor {
    }
}
