// Stand-in for Minecraft 1.19.2 net.minecraft.network.chat.Component: a literal or translatable text that keeps its text, not the game's code.
package net.minecraft.network.chat;

public interface Component {
    /** literal. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(false, text);
    }

    /** translatable: no language is loaded, so its string is the key. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(true, key);
    }

    /** getString: the literal text, or the translation key. */
    String getString();
}
