// Stand-in for Minecraft 1.19.2 net.minecraft.world.Difficulty: the difficulties used, with their ids.
package net.minecraft.world;

public enum Difficulty {
    EASY(1), NORMAL(2), HARD(3);

    private final int id;

    Difficulty(int id) {
        this.id = id;
    }

    public int m_19028_() {
        return id;
    }
}
