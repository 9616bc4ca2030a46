// Stand-in for Minecraft 1.19.2 net.minecraft.network.chat.MutableComponent: a text component whose style can change, not the game's code.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** true for a translatable component, whose text is the translation key. */
    public final boolean translatable;
    private final String text;
    private Style style = Style.f_131099_;

    MutableComponent(boolean translatable, String text) {
        this.translatable = translatable;
        this.text = text;
    }

    /** withStyle: applies the formatting and returns this component. */
    public MutableComponent m_130940_(ChatFormatting format) {
        this.style = style.m_131157_(format);
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof MutableComponent c && translatable == c.translatable && text.equals(c.text) && style.equals(c.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(translatable, text, style);
    }

    @Override
    public String toString() {
        return (translatable ? "translation{key='" : "literal{") + text + (translatable ? "'}" : "}") + (style.color == null ? "" : "[" + style + "]");
    }
}
