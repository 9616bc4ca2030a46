// Stand-in for Minecraft 1.19.2 net.minecraft.network.protocol.Packet: a marker for network packets, not the game's code.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
