// Stand-in for Minecraft 1.19.2 net.minecraft.world.phys.shapes.CollisionContext: who a shape is asked for, not the game's code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    /** empty. */
    static CollisionContext m_82749_() {
        return EMPTY;
    }
}
