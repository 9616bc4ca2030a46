/*
 * Declares the mod's sound events in one deferred register. Each entry pairs a registry name with
 * a SoundEvent whose location uses the same namespace and path, and register attaches the register
 * to the mod event bus so the suppliers run during registration. MiOverworldBiomes reads the
 * ambient and invasion entries while building its biomes, so those reads depend on this
 * registration having completed.
 */
package net.Dordalor.recruitextramod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * Calling this method before the SOUNDS declaration is fine, because static fields are
     * initialised when the class loads, before any static method can run, so SOUNDS and every
     * entry already exist here.
     */
    public static void register(IEventBus modEventBus) {

        SOUNDS.register(modEventBus);
    }
    /**
     * Has to stay above the entries below, since static initialisers run in textual order and each
     * entry calls SOUNDS.register; moved lower, SOUNDS would still be null when those calls run.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "recruitextramod");
    /**
     * The registry name and the ResourceLocation path are kept identical, so the event id is
     * recruitextramod:item.radio_detect, which is the key a resource pack's sound definitions use
     * for this event.
     */
    public static final  RegistryObject<SoundEvent> RADIO_DETECT  = SOUNDS.register("item.radio_detect" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_detect")));

    /**
     * The key is the bare item.radio_mi; the chatter entries that follow each extend it with a
     * suffix.
     */
    public static final  RegistryObject<SoundEvent> CHATTER_STATIC  = SOUNDS.register("item.radio_mi" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi")));

    public static final  RegistryObject<SoundEvent> CHATTER_HUNT  = SOUNDS.register("item.radio_mi_hunt" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_hunt")));

    public static final  RegistryObject<SoundEvent> CHATTER_BUILD  = SOUNDS.register("item.radio_mi_build" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_build")));

    public static final  RegistryObject<SoundEvent> CHATTER_SCOUT  = SOUNDS.register("item.radio_mi_scout" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_scout")));

    public static final  RegistryObject<SoundEvent> CHATTER_MINERS  = SOUNDS.register("item.radio_mi_miners" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_miners")));

    public static final  RegistryObject<SoundEvent> CHATTER_ENGINEER  = SOUNDS.register("item.radio_mi_engineers" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_engineers")));

    public static final  RegistryObject<SoundEvent> CHATTER_NIGHT  = SOUNDS.register("item.radio_mi_night" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_night")));

    public static final  RegistryObject<SoundEvent> CHATTER_GUARDIAN  = SOUNDS.register("item.radio_mi_guardian" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_guardian")));

    public static final  RegistryObject<SoundEvent> CHATTER_DIPLOMACY  = SOUNDS.register("item.radio_mi_diplomacy" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_diplomacy")));

    public static final  RegistryObject<SoundEvent> CHATTER_EXPLORE  = SOUNDS.register("item.radio_mi_explore" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_explore")));

    public static final  RegistryObject<SoundEvent> CHATTER_COG  = SOUNDS.register("item.radio_mi_cog" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.radio_mi_cog")));

    /**
     * Played as a biome ambient addition by Mitopia_Plains; the ambient prefix, like item and
     * music elsewhere, is just part of the path string.
     */
    public static final  RegistryObject<SoundEvent> MI_PLAINS_AMBIENT  = SOUNDS.register("ambient.mitopia_plains_ambient" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "ambient.mitopia_plains_ambient")));

    public static final  RegistryObject<SoundEvent> TUBIAN_MEADOWS_AMBIENT  = SOUNDS.register("ambient.tubian_meadows_ambient" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "ambient.tubian_meadows_ambient")));
 public static final  RegistryObject<SoundEvent> FLOWMI_BREAK  = SOUNDS.register("item.flowmi_break" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.flowmi_break")));
    /**
     * MiOverworldBiomes calls INVASION.get() in a static initialiser, so that class must not load
     * before this entry is registered, or get() fails.
     */
    public static final  RegistryObject<SoundEvent> INVASION  = SOUNDS.register("music.invasion" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "music.invasion")));
    public static final  RegistryObject<SoundEvent> ELITE_ENCOUNTER  = SOUNDS.register("item.music_elite_encounter" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.music_elite_encounter")));
    public static final  RegistryObject<SoundEvent> HOLY_HEAL  = SOUNDS.register("item.holy_heal" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.holy_heal")));
    public static final  RegistryObject<SoundEvent> PRIEST_RAMBLE  = SOUNDS.register("item.priest_ramble" , ()
            -> new SoundEvent(new ResourceLocation("recruitextramod", "item.priest_ramble")));
}
