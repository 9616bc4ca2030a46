// Stand-in for Minecraft 1.19.2 net.minecraft.ChatFormatting: the text colours used, with their codes, not the game's code.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED('4', 0xAA0000),
    GOLD('6', 0xFFAA00),
    GREEN('a', 0x55FF55),
    RED('c', 0xFF5555);

    public final char code;
    public final int color;

    ChatFormatting(char code, int color) {
        this.code = code;
        this.color = color;
    }

    public boolean m_126664_() {
        return true;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
