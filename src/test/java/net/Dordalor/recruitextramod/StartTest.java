/*
 * Starts the mod through Launcher, then checks that items, blocks, block entity types, sounds,
 * biomes, placed features and the overworld region are registered under the mod id, and that a
 * value edited in the server config file is the value ServerConfigs reads.
 */
package net.Dordalor.recruitextramod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.Dordalor.recruitextramod.block.ModBlockEntites;
import net.Dordalor.recruitextramod.block.ModBlocks;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.item.ModMitems;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.Dordalor.recruitextramod.world.feature.ModPlacedFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Launcher;

import terrablender.api.RegionType;
import terrablender.api.Regions;

class StartTest {

    @Test
    void startRegistersEverythingAndReadsTheServerConfig() throws Exception {
        Launcher.start();
        ResourceLocation id = new ResourceLocation(RecruitExtraMod.MODID, "custom_recruit");
        // Each check compares the RegistryObject with the registry lookup by id, so a renamed
        // entry or a register that never joined the bus fails here.
        assertEquals(ModMitems.CUSTOM_RECRUIT.get(), ForgeRegistries.ITEMS.getValue(id));
        assertEquals(ModBlocks.RADIO_MI.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(RecruitExtraMod.MODID, "radio_mi")));
        assertEquals(ModBlockEntites.RADIO_MI.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(RecruitExtraMod.MODID, "radio_mi")));
        assertEquals(ModSounds.RADIO_DETECT.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(RecruitExtraMod.MODID, "item.radio_detect")));
        assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation(RecruitExtraMod.MODID, "mitopia_plains")));
        assertTrue(ModPlacedFeatures.RICHMISTRUM_ORE_PLACED.isPresent());
        // findFirst().orElseThrow() turns a missing "overworld" region into an exception rather
        // than a weight mismatch.
        assertEquals(12, Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().equals(new ResourceLocation(RecruitExtraMod.MODID, "overworld"))).findFirst().orElseThrow().getWeight());

        // A world opens with its own server config: a value set in the file is what the mod reads.
        Path folder = Path.of("serverconfig");
        ModConfig config = ModLoadingContext.get().getConfigs().stream()
                .filter(c -> c.getFileName().equals("recruitextramod-server.toml")).findFirst().orElseThrow();
        Path file = folder.resolve(config.getFileName());
        String text = Files.readString(file);
        // replaceAll rewrites every "FMax = <digits>" line to 44; if the file has no such line,
        // the text stays unchanged and the assertion below fails.
        Files.writeString(file, text.replaceAll("FMax = \\d+", "FMax = 44"));
        try {
            config.load(folder);
            assertEquals(44, ServerConfigs.FacilityMaxMi.get());
        } finally {
            // Runs even when the assertion fails: it writes back the original text and reloads it,
            // so later tests read the original values.
            Files.writeString(file, text);
            config.load(folder);
        }
    }
}
