// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.attributes.Attribute (with RangedAttribute's bounds): a plain holder, not the game's code.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue, min, max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double m_22082_() { return defaultValue; }
    public double m_6740_(double value) { return Math.max(min, Math.min(max, value)); }
}
