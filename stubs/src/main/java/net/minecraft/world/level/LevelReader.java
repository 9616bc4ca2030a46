// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.LevelReader: a BlockGetter that knows its side.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();
}
