// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.state.properties.Property: a named block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String m_61708_() {
        return name;
    }

    /** The allowed values, in order; the first is the value of a block's first state. */
    public abstract Collection<T> m_6908_();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + m_6908_() + "}";
    }
}
