// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.attributes.AttributeModifier: a plain holder, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Drops the id and name, which the game keeps; only amount and operation remain.
 */
public class AttributeModifier {
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public double m_22218_() { return amount; }
    public Operation m_22217_() { return operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
