// Stand-in for Forge 43 net.minecraftforge.registries.ForgeRegistries: the game's registries, one per registry key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Only these ten named registries, plus any made through byKey, exist here as plain in-memory
 * maps; Forge's ForgeRegistries holds many more, such as fluids, menu types and recipe
 * serializers.
 */
public class ForgeRegistries {
    private static final Map<ResourceLocation, IForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment");
    public static final IForgeRegistry<Potion> POTIONS = make("potion");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome");

    static {
        // The vanilla holders register their entries under the vanilla ids as they initialize.
        for (String name : new String[] {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
                "net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.EntityType", "net.minecraft.world.effect.MobEffects",
                "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.core.particles.ParticleTypes",
                "net.minecraft.world.item.alchemy.Potions"}) {
            try {
                Class.forName(name, true, ForgeRegistries.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // not written: nothing names it
            }
        }
    }

    private static <V> IForgeRegistry<V> make(String name) {
        return byKey(ResourceKey.m_135788_(new ResourceLocation(name)));
    }

    /** The registry for key, created on first use (worldgen registries such as configured and placed features). */
    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) BY_KEY.computeIfAbsent(key.m_135782_(), id -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    /** Every registry made so far, in creation order. */
    public static synchronized Collection<IForgeRegistry<?>> all() {
        return List.copyOf(BY_KEY.values());
    }
}
