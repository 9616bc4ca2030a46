/*
 * Adds SillyDuck to Level, so a Level cast to SillyDuck hands out its list of ticking block
 * entities.
 */
package net.Dordalor.recruitextramod.mixins;

import java.util.List;

import net.Dordalor.recruitextramod.Util.SillyDuck;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.TickingBlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Lets SillyUtil read a level's ticking block entities through SillyDuck.
 */
@Mixin(Level.class)
public abstract class LevelMixin implements SillyDuck {

    @Shadow @Final
    protected List<TickingBlockEntity> f_151512_;

    @Override
    public List<TickingBlockEntity> recruitextramod$getTickers() {
        // Returns the level's own list, not a copy, so callers see and can change what it ticks.
        return this.f_151512_;
    }
}
