// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.LivingEntity: a plain holder, not the game's code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Adds health, attributes, effects, equipment and item use; unlike the game's tick, this one never
 * moves the entity or applies an effect's action.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    public int f_20916_;
    public int f_20919_;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        addAttribute(Attributes.f_22276_);
        addAttribute(Attributes.f_22278_);
        addAttribute(Attributes.f_22279_);
        this.health = m_21233_();
    }

    /** Gives this entity an attribute (the game's AttributeSupplier part). */
    protected AttributeInstance addAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    // attributes and health
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount);
    }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }

    public boolean m_6469_(DamageSource source, float amount) {
        // Damage comes straight off health: the game's armor, Resistance, absorption, post-hit
        // invulnerability window and Forge events do not apply here.
        if ((m_20147_() && source != DamageSource.f_19317_) || m_213877_() || m_21224_()) return false;
        m_21153_(m_21223_() - amount);
        f_20916_ = 10;
        if (m_21224_()) m_6667_(source);
        return true;
    }
    /** Death hook, run once when health reaches 0 through hurt; the body is removed 20 ticks later. */
    public void m_6667_(DamageSource source) {}
    @Override
    public void m_6074_() { m_6469_(DamageSource.f_19317_, Float.MAX_VALUE); }
    public void m_217045_() {}
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0) return;
        Vec3 motion = m_20184_();
        double len = Math.sqrt(x * x + z * z);
        double kx = len < 1.0E-4 ? 0 : x / len * strength, kz = len < 1.0E-4 ? 0 : z / len * strength;
        m_20334_(motion.f_82479_ / 2.0 - kx, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2.0 + strength) : motion.f_82480_, motion.f_82481_ / 2.0 - kz);
    }

    // effects
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        // The new instance replaces the old one; the game updates the old one and keeps a weaker,
        // longer effect hidden, which is dropped here.
        if (old == null || effect.m_19564_() > old.m_19564_() || (effect.m_19564_() == old.m_19564_() && effect.m_19557_() > old.m_19557_())) {
            activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return false;
    }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    // equipment
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_21093_(Predicate<ItemStack> test) { return test.test(m_21205_()) || test.test(m_21206_()); }
    public void m_21166_(EquipmentSlot slot) {}
    /** broadcastBreakEvent(hand): the break event of the hand's slot. */
    public void m_21190_(InteractionHand hand) { m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; }

    // using an item (held in a hand over several ticks)
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }
    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return f_20935_; }
    public int m_21212_() { return f_20936_; }
    public int m_21252_() { return m_6117_() ? f_20935_.m_41720_().m_8105_(f_20935_) - f_20936_ : 0; }
    public void m_21253_() {
        if (!f_20935_.m_41619_()) f_20935_.m_41720_().m_5551_(f_20935_, f_19853_, this, f_20936_);
        m_5810_();
    }
    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
        usedHand = null;
    }
    protected void m_21329_() {
        if (!m_6117_()) return;
        if (m_21120_(usedHand) == f_20935_) {
            // Unlike the game, nothing completes the use at zero, so the count runs negative; the
            // held stack must also be the same object.
            --f_20936_;
        } else {
            m_5810_();
        }
    }

    // line of sight: a walk along the eye line looking for blocks with a collision shape
    public boolean m_142582_(Entity other) {
        if (other.f_19853_ != f_19853_) return false;
        double sx = m_20185_(), sy = m_20188_(), sz = m_20189_();
        double dx = other.m_20185_() - sx, dy = other.m_20188_() - sy, dz = other.m_20189_() - sz;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist > 128.0) return false;
        // Samples points about 0.1 blocks apart, skipping both ends, and any collision shape
        // blocks the whole cell, unlike the game's exact ray clip.
        int steps = (int) Math.ceil(dist / 0.1);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos((int) Math.floor(sx + dx * t), (int) Math.floor(sy + dy * t), (int) Math.floor(sz + dz * t));
            if (!f_19853_.m_8055_(pos).m_60812_(f_19853_, pos).m_83281_()) return false;
        }
        return true;
    }

    // ticking
    @Override
    public void m_8119_() {
        super.m_8119_();
        // tickEffects: each effect counts down and is removed once it has run out
        activeEffects.values().removeIf(effect -> !effect.m_19552_());
        if (f_20916_ > 0) --f_20916_;
        m_21329_();
        if (m_21224_()) {
            if (++f_20919_ >= 20 && !m_213877_()) m_142687_(RemovalReason.KILLED);
        } else {
            m_6140_();
        }
    }
    protected void m_6140_() {}

    // saving
    @Override
    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }
    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
    }
}
