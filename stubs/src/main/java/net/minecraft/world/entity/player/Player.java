// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.player.Player: a plain holder, not the game's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** Game mode stand-in: creative when true (tests set it). */
    public boolean creative;
    /** Client messages shown to this player (chat and action bar), in order. */
    public final List<Component> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
        m_21051_(Attributes.f_22279_).m_22100_(0.1);
        addAttribute(Attributes.f_22281_).m_22100_(1.0);
    }

    public Inventory m_150109_() { return inventory; }
    /**
     * Copies creative into instabuild on each call, so setting the ability directly does not last.
     */
    public Abilities m_150110_() {
        abilities.f_35937_ = creative;
        return abilities;
    }
    public boolean m_7500_() { return creative; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** Arrows held in a hand, then the first in the inventory, then a plain arrow in creative. */
    @Override
    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof BowItem) && !(weapon.m_41720_() instanceof CrossbowItem)) return ItemStack.f_41583_;
        // Only arrows count; for a crossbow the game also takes a firework rocket held in a hand.
        if (m_21206_().m_41720_() instanceof ArrowItem) return m_21206_();
        if (m_21205_().m_41720_() instanceof ArrowItem) return m_21205_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (inventory.m_8020_(i).m_41720_() instanceof ArrowItem) return inventory.m_8020_(i);
        }
        return creative ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
    }

    /**
     * Records each message; the game's Player base does nothing here.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }
    /** A sound only this player hears; recorded in the level's sounds at the player. */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The game's Player base plays nothing here; the server player sends it to that client
        // alone.
        f_19853_.m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, source, volume, pitch);
    }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    // experience
    public int m_36323_() {
        return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    public void m_6756_(int xp) {
        f_36080_ += (float) xp / (float) m_36323_();
        f_36079_ = (int) Math.max(0L, Math.min(Integer.MAX_VALUE, (long) f_36079_ + xp));
        while (f_36080_ < 0.0F) {
            float f = f_36080_ * (float) m_36323_();
            if (f_36078_ > 0) {
                m_6749_(-1);
                f_36080_ = 1.0F + f / (float) m_36323_();
            } else {
                m_6749_(-1);
                f_36080_ = 0.0F;
            }
        }
        while (f_36080_ >= 1.0F) {
            f_36080_ = (f_36080_ - 1.0F) * (float) m_36323_();
            m_6749_(1);
            f_36080_ /= (float) m_36323_();
        }
    }

    public void m_6749_(int levels) {
        // Plays no level-up sound, which the game does on each fifth level gained.
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            f_36080_ = 0.0F;
            f_36079_ = 0;
        }
    }
}
