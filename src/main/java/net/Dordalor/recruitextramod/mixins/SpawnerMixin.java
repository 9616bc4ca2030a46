/*
 * Hooks into the squad spawner so that, after a wave spawn finishes, each ticker in the level
 * whose id equals the radio string plays two block sounds: a fixed detection sound and one picked
 * by the spawner's current mission. After each check returns, the spawner's phase is copied into a
 * static field on the mod class when it exceeds 1. Both hooks read the spawner's private fields
 * through shadows and run at the end of their target methods, so they see the state those methods
 * leave.
 */
package net.Dordalor.recruitextramod.mixins;

import com.mialliance.MiSquadSpawner;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.Util.SillyUtil;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MiSquadSpawner.class)
public abstract class SpawnerMixin {
    /**
     * The phase and mission fields are read from the spawner itself: recordPhase reads the phase,
     * and the wave hook reads the mission.
     */
    @Shadow private int Phase;
    @Shadow protected abstract int getMi(RandomSource pRandom);
    @Shadow protected abstract BlockPos findWaterSpawn(ServerLevel level, BlockPos p, int x, int y);
    @Shadow private String Mission;
    @Shadow private int Power;

    // Radio blocks in the level play a detection sound and the mission's own sound when a wave spawns
    @Inject(method = "spawnWave", at = @At(value = "TAIL"), remap = false)
    private void spawnWave(Player player, ServerLevel world, int i, int j, CallbackInfo ci) {
        SillyUtil.getTickers(world).forEach(ent -> {
            if (ent.m_142280_().equals("recruitextramod:radio_mi")) {
                RecruitExtraMod.LOGGER.info("RADIO DETECTS SPAWN: " + Mission.toLowerCase());
                world.m_5594_(null, ent.m_142689_(), ModSounds.RADIO_DETECT.get(), SoundSource.BLOCKS, 3f, 1f);
                // The mission name is lowercased into the registry key, so a mission "Raid" looks
                // up recruitextramod:item.radio_mi_raid.
                SoundEvent customs = ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.m_135820_("recruitextramod:item.radio_mi_"+Mission.toLowerCase()));
                assert customs != null;
                world.m_5594_(null, ent.m_142689_(), customs, SoundSource.BLOCKS, 3f, 1f);
            }});
    }

    // Records the spawner's phase once it is past the first
    @Inject(method = "check", at = @At(value = "RETURN"), remap = false)
    protected void recordPhase(ServerLevel level, CallbackInfo ci) {
        // Phases of 1 or less leave the stored value alone, so after phase 3 and then phase 1,
        // IsPhase stays 3.
        if (this.Phase > 1) {
            RecruitExtraMod.IsPhase = this.Phase;
        }
    }
}
