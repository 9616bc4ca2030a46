// Stand-in for Minecraft 1.19.2 net.minecraft.nbt.Tag: one NBT value with its type id, not the game's code.
package net.minecraft.nbt;

public interface Tag {
    /** getId: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 11 int array. */
    byte m_7060_();

    /** copy. */
    Tag m_6426_();
}
