// Stand-in for Minecraft 1.19.2 net.minecraft.sounds.SoundEvents: the vanilla sounds named, registered under their vanilla ids, not the game's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the sounds listed here exist, plus the one registered in the static block, whereas the
 * game's class defines every vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11689_ = register("ambient.cave");
    public static final SoundEvent f_11665_ = register("block.anvil.destroy");
    public static final SoundEvent f_11669_ = register("block.anvil.place");
    public static final SoundEvent f_11671_ = register("block.anvil.use");
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_144242_ = register("block.amethyst_block.break");
    public static final SoundEvent f_11757_ = register("item.chorus_fruit.teleport");
    public static final SoundEvent f_11769_ = register("item.bottle.empty");
    public static final SoundEvent f_11841_ = register("item.crossbow.loading_end");
    public static final SoundEvent f_11862_ = register("entity.evoker.cast_spell");
    public static final SoundEvent f_11867_ = register("entity.evoker.prepare_attack");
    public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11991_ = register("block.grass.place");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12331_ = register("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_12382_ = register("entity.skeleton.shoot");
    public static final SoundEvent f_12601_ = register("entity.zombie.break_wooden_door");

    static {
        // looked up only by id string
        register("block.snow.place");
    }

    private static SoundEvent register(String id) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
