/*
 * Keeps per-block counters that the static tick method advances on each call where the level's
 * f_46443_ is false. A counter plays CHATTER_STATIC every timMax calls, a random draw of 1 plays
 * CHATTER_COG and adds a mob named "he eat" near the block, and the isDay flag limits
 * CHATTER_NIGHT to once until m_46461_ sets it back.
 */
package net.Dordalor.recruitextramod.block;

import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TileEntityRadioMi extends BlockEntity {

    /**
     * Counts calls up from 0 and goes back to 0 once it reaches timMax.
     */
    private int tim = 0;
    private int randomness;
    /**
     * With 130, CHATTER_STATIC plays on calls 130, 260, and so on.
     */
    private int timMax = 130;
    /**
     * Starting true lets the first m_46462_ call play the night sound.
     */
    private boolean isDay = true;
    public TileEntityRadioMi(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.RADIO_MI.get(), pPos, pBlockState);
    }
    private void resettim(){

        tim = 0;
    };
    public static void tick(Level level, BlockPos pos, BlockState state, TileEntityRadioMi entity) {
        if (!level.f_46443_) {
                entity.tim++;
                if (entity.tim >= entity.timMax) {
                    level.m_5594_(null, pos, ModSounds.CHATTER_STATIC.get(), SoundSource.AMBIENT, 1.5f, 1.0f);
                    entity.resettim();

                }
                // Only the value 1 from this draw takes the spawn branch.
                entity.randomness = level.f_46441_.m_216339_(1,1000000);
                if (entity.randomness == 1) {
                    level.m_5594_(null, pos, ModSounds.CHATTER_COG.get(), SoundSource.BLOCKS, 1.5f, 1f);
                    Mob cog = EntityType.f_20499_.m_20615_(level);
                    assert cog != null;
                    // X is the block's x minus a draw from -30 to 30, y is one block above, z is
                    // unchanged.
                    cog.m_146884_(new Vec3(pos.m_123341_()-level.f_46441_.m_216339_(-30,30), pos.m_123342_()+1, pos.m_123343_()));
                    cog.m_6593_(Component.m_237113_("he eat"));
                    cog.m_5912_();
                    level.m_7967_(cog);
                    
                }
                // The isDay check keeps this sound from repeating on every call while m_46462_
                // stays true.
                if(level.m_46462_() && entity.isDay){
                    level.m_5594_(null, pos, ModSounds.CHATTER_NIGHT.get(), SoundSource.AMBIENT, 1.0f, 1.0f);
                    entity.isDay = false;
                }
                if(level.m_46461_() && !entity.isDay){
                    entity.isDay = true;
                }
        }
    }







}
