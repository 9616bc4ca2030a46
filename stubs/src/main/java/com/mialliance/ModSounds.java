// Stand-in for the base mod's com.mialliance.ModSounds, written from this add-on's callers only.
package com.mialliance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mialliance");

    public static final RegistryObject<SoundEvent> SFX_POWEROFF = sound("item.poweroff");
    public static final RegistryObject<SoundEvent> SFX_POWERON = sound("item.poweron");
    public static final RegistryObject<SoundEvent> MI_NO = sound("mi.no");
    public static final RegistryObject<SoundEvent> MI_YES = sound("mi.yes");
    public static final RegistryObject<SoundEvent> MI_ADVANCE = sound("mi.advance");
    public static final RegistryObject<SoundEvent> MI_REINFORCE = sound("mi.reinforce");
    public static final RegistryObject<SoundEvent> MUSIC_ENCOUNTER = sound("music.encounter");
    public static final RegistryObject<SoundEvent> MUSIC_MEMORY = sound("music.memory");
    public static final RegistryObject<SoundEvent> MUSIC_THREAT = sound("music.threat");

    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("mialliance", name)));
    }
}
