// Stand-in for Minecraft 1.19.2 net.minecraft.client.multiplayer.ClientLevel: a client-side Level (f_46443_ true), nothing drawn, not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(long seed) {
        super(true, seed);
    }
}
