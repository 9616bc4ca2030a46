// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.ItemStack: an item with count, tag, damage and enchantments, not the game's code.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;
    /** The enchantments and their levels (the game keeps them in the tag's "Enchantments" list). */
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isEmpty: no item, air, or a count of 0 or less. */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getItem: air when empty. */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.m_41764_(this.count + amount);
    }

    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** getUseDuration. */
    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    /** is(Item). */
    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    /** is(TagKey): the item's registry id is in the tag. */
    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
    }

    /** copy: an independent stack with the same item, count, tag and enchantments. */
    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.m_6426_();
        }
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41749_(String key) {
        if (tag != null && tag.m_128441_(key)) {
            tag.m_128473_(key);
            if (tag.m_128431_().isEmpty()) {
                tag = null;
            }
        }
    }

    /** isDamageableItem. */
    public boolean m_41763_() {
        return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    /** getDamageValue: the tag's "Damage". */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    /**
     * hurtAndBreak: on the server and unless the entity is a creative player, adds the damage
     * (each point may be skipped by Unbreaking); when it reaches the maximum, calls onBroken,
     * shrinks by one and resets the damage.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.f_19853_.f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_()) {
            return;
        }
        if (amount > 0) {
            int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
            int skipped = 0;
            for (int k = 0; unbreaking > 0 && k < amount; ++k) {
                boolean armorRoll = item instanceof ArmorItem && entity.m_217043_().m_188501_() < 0.6F;
                if (!armorRoll && entity.m_217043_().m_188503_(unbreaking + 1) > 0) {
                    ++skipped;
                }
            }
            amount -= skipped;
            if (amount <= 0) {
                return;
            }
        }
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /** enchant. */
    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** Forge: every enchantment on the stack with its level. */
    public Map<Enchantment, Integer> getAllEnchantments() {
        return EnchantmentHelper.m_44831_(this);
    }

    /** The live enchantment map, read and written by EnchantmentHelper. */
    public Map<Enchantment, Integer> enchantmentMap() {
        return enchantments;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
