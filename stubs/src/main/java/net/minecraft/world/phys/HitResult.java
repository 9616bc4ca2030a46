// Stand-in for Minecraft 1.19.2 net.minecraft.world.phys.HitResult: the base of a ray hit, not the game's code.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected HitResult(Vec3 location) {
    }
}
