// Stand-in for Minecraft 1.19.2 net.minecraft.network.chat.Style: the colour of a text component, not the game's code.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);

    /** The colour set by withStyle, null when none. */
    public final ChatFormatting color;

    private Style(ChatFormatting color) {
        this.color = color;
    }

    /** applyFormat. */
    public Style m_131157_(ChatFormatting format) {
        return new Style(format.m_126664_() ? format : color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && Objects.equals(color, s.color);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return "Style{color=" + (color == null ? "null" : color.name().toLowerCase()) + "}";
    }
}
