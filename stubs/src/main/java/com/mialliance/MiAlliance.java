// Stand-in for the base mod's main class com.mialliance.MiAlliance, written from this add-on's callers only.
package com.mialliance;

import block.ModBlocks;

import entities.ModEntities;

import item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MiAlliance.MODID)
public class MiAlliance {
    public static final String MODID = "mialliance";

    public MiAlliance() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MiCon.SPEC, "mialliance-common.toml");
    }
}
