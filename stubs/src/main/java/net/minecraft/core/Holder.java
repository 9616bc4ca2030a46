// Stand-in for Minecraft 1.19.2 net.minecraft.core.Holder: a value held directly or by reference, not the game's code.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    static <T> Holder<T> m_205709_(T value) {
        return () -> value;
    }
}
