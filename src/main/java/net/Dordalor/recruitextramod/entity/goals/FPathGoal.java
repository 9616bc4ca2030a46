/*
 * Digs a straight three-wide, three-high tunnel forward from ObjectiveTarget, lays FAMILIAR_TILES
 * along its floor, and finishes by dropping a copy of the main-hand item and removing the entity.
 * m_8056_ copies ObjectiveTarget into CheckObjective and position and zeroes ObjectiveProgress.
 * m_8045_ holds only while ObjectiveTarget is still the same object as CheckObjective, so
 * assigning a new target ends the goal. m_8037_ keeps the cursor fields height, size and torch
 * between calls and visits one column height per working call. Once ObjectiveProgress reaches 3 or
 * a block cannot be mined, it switches to the finish branch.
 */
package net.Dordalor.recruitextramod.entity.goals;

import block.ModBlocks;

import entities.EntityMi;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

public class FPathGoal extends Goal {
    private final EntityMi tamable;
    private final double speedModifier;
    private final PathNavigation navigation;
    /**
     * Decremented at the start of m_8037_, which works only when it reaches zero or below. It is
     * set to 1 and then raised to 2 while digging, so digging happens on every second call: 0 → -1
     * (work, ends at 2), then 1 (skip), then 0 (work).
     */
    private int timeToRecalcPath;

    private Path path;

    /**
     * Current tunnel face. It starts at CheckObjective and moves one block along
     * ObjectiveDirection after each complete slice.
     */
    private BlockPos position = null;
    private BlockPos mineblock;
    /**
     * Counts slices advanced. When it passes 5 it resets, so ObjectiveProgress rises once every 6
     * slices, and 18 slices reach 3 and finish the tunnel.
     */
    private int torch;

    /**
     * Incremented before each dig, so the broken blocks are 1 to 3 above position. It wraps to 0
     * once it exceeds 2.
     */
    public int height = 0;
    /**
     * Offset of the current column, cycling -1, 0, 1. Wrapping past 1 advances position, so one
     * slice takes 9 digging calls.
     */
    public int size = -1;

    /**
     * Cleared by an abort. It decides whether the finish branch adds the extra 100 to the held
     * item.
     */
    public boolean full = true;

    public FPathGoal(EntityMi tamable, double speedModifier) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.navigation = tamable.m_21573_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }
    /**
     * Unlike the other constructor, this one sets no goal flags. The supplied navigation only
     * follows the path; the path is still built by the entity's own m_21573_ navigation.
     */
    public FPathGoal(EntityMi tamable, double speedModifier, PathNavigation navigation) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.navigation = navigation;
    }

    /**
     * Refuses MI_CORE, one other fixed block and any state in the BlockTags tag. Both tunnel
     * checks and the abort decision depend on this.
     */
    protected boolean canBeMined(BlockState pState) {
        if (pState.m_60713_(ModBlocks.MI_CORE.get())) {
            return false;
        }
        if (pState.m_60713_(Blocks.f_50752_)) {
            return false;
        }
        return  !pState.m_204336_(BlockTags.f_144284_);
    }

    public boolean m_8036_() {
        if (this.tamable.Objective == "FPath")
        {
            return this.tamable.ObjectiveTarget != null;
        }
        return false;
    }

    public boolean m_8045_() {
        return this.tamable.ObjectiveTarget == this.tamable.CheckObjective && this.tamable.Objective == "FPath";
    }

    /**
     * Must run before m_8037_ because it seeds position and the CheckObjective that m_8045_
     * compares against. height, size, torch and full are not reset here and carry over from an
     * earlier run.
     */
    public  void m_8056_(){

            this.timeToRecalcPath = 0;
            this.tamable.CheckObjective = this.tamable.ObjectiveTarget;
            this.tamable.ObjectiveProgress = 0;
            this.position = this.tamable.CheckObjective;
        }

    public void m_8041_() {
    }

    public void m_8037_() {
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 1;
            // Nothing is done while m_21523_ holds. The countdown was already set to 1, so the
            // check repeats on the next call.
            if (this.tamable.m_21523_()){
            }
            else
            {
                // Rebuilt toward position on every working call, so the entity keeps following the
                // face as it advances.
                this.path =  this.tamable.m_21573_().m_26524_(this.position.m_123341_(), this.position.m_123342_(), this.position.m_123343_(), 0);
                this.navigation.m_26536_(this.path, this.speedModifier);
                if (this.tamable.ObjectiveProgress < 3){
                    // dig a 3x3 tunnel one layer per tick, advancing one block after each full slice
                    if (this.height > 2){
                        this.height = 0;
                        this.size++;
                        if (this.size > 1){
                            this.size = -1;
                            this.position = this.position.m_121945_(Direction.m_122364_(this.tamable.ObjectiveDirection));
                            torch++;
                        }
                    }
                    // mineblock is always one block ahead of position. Both blocks are broken at
                    // the same height and offset, so each slice is two blocks deep while position
                    // moves only one.
                    mineblock = this.position.m_121945_(Direction.m_122364_(this.tamable.ObjectiveDirection));
                    this.height++;
                    this.timeToRecalcPath++;
                    // At the level of position itself, below the dug heights, the column block is
                    // replaced by FAMILIAR_TILES when it fails the m_60838_ test.
                    if (!tamable.f_19853_.m_8055_(this.mineblock.m_5484_(tamable.m_6350_().m_122427_(), this.size)).m_60838_(this.tamable.f_19853_, this.mineblock.m_121945_(tamable.m_6350_().m_122427_()))){
                        this.tamable.f_19853_.m_7731_(this.mineblock.m_5484_(tamable.m_6350_().m_122427_(), this.size), ModBlocks.FAMILIAR_TILES.get().m_49966_(),3);
                    }
                    if(torch>5){
                        torch = 0;
                    this.tamable.ObjectiveProgress++;
                    // Placed beside the face once every 6 slices, together with the progress step.
                    this.tamable.f_19853_.m_7731_(this.position.m_7494_().m_5484_(tamable.m_6350_(), -1), Blocks.f_50081_.m_49966_(),3 );
                }
                    // The block ahead is checked first and the block at position second. If either
                    // fails, the run aborts: 25 is added to the main-hand stack's m_41773_ value,
                    // ObjectiveProgress is forced to 5 so the next working call finishes, and full
                    // is cleared.
                    if (canBeMined(this.tamable.f_19853_.m_8055_(this.mineblock.m_6630_(height).m_5484_(tamable.m_6350_().m_122427_(), this.size)))){
                        if (canBeMined(this.tamable.f_19853_.m_8055_(this.position.m_6630_(height).m_5484_(tamable.m_6350_().m_122427_(), this.size)))){
                        tamable.f_19853_.m_46961_(this.position.m_6630_(height).m_5484_(tamable.m_6350_().m_122427_(), this.size), true);
                        tamable.f_19853_.m_46961_(this.mineblock.m_6630_(height).m_5484_(tamable.m_6350_().m_122427_(), this.size), true);
                        }
                        else{
                            this.tamable.m_21205_().m_41721_(this.tamable.m_21205_().m_41773_() + 25);
                            this.tamable.m_5496_(SoundEvents.f_11671_, 1, 1);
                            this.tamable.ObjectiveProgress = 5;
                            this.full = false;
                        }
                    }
                    else{
                        this.tamable.m_21205_().m_41721_(this.tamable.m_21205_().m_41773_() + 25);
                        this.tamable.m_5496_(SoundEvents.f_11671_, 1, 1);
                        this.tamable.ObjectiveProgress = 5;
                        this.full = false;
                    }

                }
                else {
                        // The item drops at the owner's block position when an owner exists,
                        // otherwise at the entity's own position.
                        BlockPos t = this.tamable.m_20183_();
                        if (this.tamable.getOwner() != null) {
                            t = this.tamable.getOwner().m_20183_();
                        }
                        // A completed tunnel adds 100 to the held stack's m_41773_ value before
                        // the copy is made. An aborted one has already added 25 and adds nothing
                        // here.
                        if (this.full){
                          this.tamable.m_21205_().m_41721_(this.tamable.m_21205_().m_41773_() + 100);
                        }
                        ItemStack drop = this.tamable.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
                    this.tamable.f_19853_.m_7967_(new ItemEntity(this.tamable.f_19853_, t.m_123341_(), t.m_123342_(), t.m_123343_(), drop));
                    this.tamable.m_21373_();
                    this.tamable.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
                }
            }
        }
    }
}
