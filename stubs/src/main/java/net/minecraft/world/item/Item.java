// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.Item: an item kind with its properties and plain default behaviour, not the game's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** BY_BLOCK: each block's item, filled by BlockItem's constructor. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final CreativeModeTab category;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.category = properties.category;
        this.rarity = properties.rarity;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** getDefaultInstance. */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** useOn. */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** use: passes with the held stack. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Food is not handled: the game starts eating here when the item has food properties,
        // while this stub always passes.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** interactLivingEntity. */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** releaseUsing. */
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
    }

    /** hurtEnemy. */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** appendHoverText. */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** getUseDuration. */
    public int m_8105_(ItemStack stack) {
        // Always 0 here; the game returns an eating time for food items.
        return 0;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    /** getDefaultAttributeModifiers: none for a plain item. */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /** Forge: the attribute modifiers of the stack in that slot. */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return m_7167_(slot);
    }

    /** The registry path, as the game prints an item ("air" when unregistered). */
    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "air" : id.m_135815_();
    }

    /**
     * Only these fields exist here; the game's properties also hold food, a crafting remainder and
     * a repair flag, which this stub never sets.
     */
    public static class Properties {
        public int maxStackSize = 64;
        public int maxDamage;
        public CreativeModeTab category;
        public Rarity rarity = Rarity.COMMON;
        public boolean fireResistant;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** defaultDurability: durability only when none was set. */
        public Properties m_41499_(int maxDamage) {
            return this.maxDamage == 0 ? this.m_41503_(maxDamage) : this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
