// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.pathfinder.Path: a plain holder (a straight way to its target), not the game's code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Path {
    private final BlockPos target;
    private boolean done;

    public Path(BlockPos target) { this.target = target; }

    public BlockPos m_77406_() { return target; }
    public boolean m_77392_() { return done; }
    public void setDone() { this.done = true; }
}
