/*
 * Ranged-attack goal for a mob holding a crossbow. It cycles the weapon through CrossbowState:
 * UNCHARGED, CHARGING, CHARGED and READY_TO_ATTACK. m_8036_ and m_8045_ require a live target and
 * a held crossbow. m_8056_ and m_8041_ set and clear m_21561_, and stopping also resets seeTime
 * and calls m_5810_ if m_6117_ is true. Each m_8037_ call updates seeTime and picks between
 * pathing, stopping and strafing from distance and seeTime. It then aims and advances the crossbow
 * state by one step, though a CHARGING call that drops to UNCHARGED can also reach CHARGED. The
 * mob is cast to EntityMi for its allowMove flag, which gates the approach and strafe moves.
 */
package net.Dordalor.recruitextramod.entity.goals;

import entities.EntityMi;

import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public class CrossbowGoal<T extends Mob & RangedAttackMob> extends Goal{
	
	   /**
	    * The number of calls to wait before the next path request while approaching, drawn from
	    * this range after each request.
	    */
	   public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
	   private final T mob;
	   private CrossbowGoal.CrossbowState crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
	   private final double speedModifier;
	   /**
	    * Compared directly with distanceSqr, never squared here. The name implies callers pass a squared
	    * range.
	    */
	   private final float attackRadiusSqr;
	   private int seeTime;
	   /**
	    * Set when charging finishes and counted down once per call in CHARGED. While it is
	    * nonzero, shouldMoveToTarget is false.
	    */
	   private int attackDelay;

	   private int updatePathDelay;
	   /**
	    * -1 means not strafing. The strafe branch counts up from there, and the direct-approach
	    * branch resets it to -1.
	    */
	   private int strafingTime = -1;
	   
	   private boolean strafingClockwise;
	   private boolean strafingBackwards;
	   
	   
	   public CrossbowGoal(T mob, double speedModifier, float attackRadiusSqr) {
		      this.mob = mob;
		      this.speedModifier = speedModifier;
		      this.attackRadiusSqr = attackRadiusSqr;
		   }
	   
	   public boolean m_8036_() {
		      return this.isValidTarget() && this.isHoldingCrossbow();
		   }
	   
	   private boolean isHoldingCrossbow() {
		      return this.mob.m_21093_((stack) -> {
		         return stack.m_41720_() instanceof CrossbowItem;
		      });
		   }
	   
	   public boolean m_8045_() {
		      return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_()) && this.isHoldingCrossbow();
		   }
	   
	   private boolean isValidTarget() {
		      return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
		   }
	   
	   public void m_8056_() {
		      super.m_8056_();
		      this.mob.m_21561_(true);
		   }
	   
	   public void m_8041_() {
		      super.m_8041_();
		      this.mob.m_21561_(false);
		      this.seeTime = 0;
		      if (this.mob.m_6117_()) {
		         this.mob.m_5810_();
		   }
	}
	   
	
	
	 public void m_8037_() {
	      LivingEntity livingentity = this.mob.m_5448_();
	      if (livingentity != null) {
	         boolean hasLineOfSight = this.mob.m_21574_().m_148306_(livingentity);
	         boolean hadLineOfSight = this.seeTime > 0;
	         // seeTime counts consecutive calls: positive while hasLineOfSight holds, negative while it does
	         // not. It restarts from 0 whenever hasLineOfSight flips.
	         if (hasLineOfSight != hadLineOfSight) {
	            this.seeTime = 0;
	         }

	         if (hasLineOfSight) {
	            this.seeTime++;
	         } else {
	            this.seeTime--;
	         }

	         double distanceSqr = this.mob.m_20280_(livingentity);
	         // Example with attackRadiusSqr 100: distanceSqr 150, or seeTime 3, makes it approach,
	         // unless attackDelay is nonzero during the CHARGED countdown.
	         boolean shouldMoveToTarget = (distanceSqr > this.attackRadiusSqr || this.seeTime < 5) && this.attackDelay == 0;
	         if (shouldMoveToTarget) {
	            --this.updatePathDelay;
	            if (this.updatePathDelay <= 0) {
	               // Full speed only while UNCHARGED. In any other state speedModifier is halved,
	               // so 1.0 becomes 0.5.
	               this.mob.m_21573_().m_5624_(livingentity, this.canRun() ? this.speedModifier : this.speedModifier * 0.5D);
	               this.updatePathDelay = PATHFINDING_DELAY_RANGE.m_214085_(this.mob.m_217043_());
	            }
	         } else {
	            this.updatePathDelay = 0;
	            this.mob.m_21573_().m_26573_();
	         }
	         
	         // Strafing needs the target within the radius and 20 calls of unbroken sight.
	         // Otherwise, if allowMove is set, it requests a path at full speedModifier after any
	         // approach request above, and ends strafing. When allowMove is false, neither branch
	         // acts and strafingTime keeps its value.
	         if (!(distanceSqr > this.attackRadiusSqr) && this.seeTime >= 20) {
	            this.mob.m_21573_().m_26573_();
	            ++this.strafingTime;
	         } else if(((EntityMi)this.mob).allowMove) {
		        this.mob.m_21573_().m_5624_(livingentity, this.speedModifier);
		        this.strafingTime = -1;
	            }
	         
	         // Every 50 strafing calls, each direction flips when m_188501_ is below 0.3, and the
	         // count restarts from 0.
	         if (this.strafingTime >= 50) {
	            if (this.mob.m_217043_().m_188501_() < 0.3D) {
	               this.strafingClockwise = !this.strafingClockwise;
	            }

	            if (this.mob.m_217043_().m_188501_() < 0.3D) {
	               this.strafingBackwards = !this.strafingBackwards;
	            }

	            this.strafingTime = 0;
	         }
	         
	         if (this.strafingTime > -1) {
	            // Beyond 0.75 of the radius it strafes forward, within 0.25 backward, and in
	            // between it keeps the direction the 50-call flips left. For example, with
	            // radius 100, beyond 75 it strafes forward and below 25 backward.
	            if (distanceSqr > this.attackRadiusSqr * 0.75F) {
	               this.strafingBackwards = false;
	            } else if (distanceSqr < this.attackRadiusSqr * 0.25F) {
	               this.strafingBackwards = true;
	            }
		        if(((EntityMi)this.mob).allowMove) {
		            // Both move components are fixed at 0.7 in size; the two strafing flags pick
		            // their signs.
		            this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.7F : 0.7F, this.strafingClockwise ? 0.7F : -0.7F);
	            }
	         }
	         
	         this.mob.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);
	         
	         if (this.crossbowState == CrossbowGoal.CrossbowState.UNCHARGED) {
		    	  // UNCHARGED starts using the crossbow in whichever hand ProjectileUtil finds,
		    	  // and moves to CHARGING in the same call.
		    	  this.mob.m_6672_(ProjectileUtil.getWeaponHoldingHand(this.mob, (item) -> {
	                  return item instanceof CrossbowItem;
	               }));
		    	  this.crossbowState = CrossbowGoal.CrossbowState.CHARGING;
	         } else if (this.crossbowState == CrossbowGoal.CrossbowState.CHARGING) {
	            // If use has stopped, the state drops to UNCHARGED. The charge check below still
	            // runs in this call and can move it straight to CHARGED.
	            if (!this.mob.m_6117_()) {
	               this.crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
	            }

	            int i = this.mob.m_21252_();
	            ItemStack itemstack = this.mob.m_21211_();
	            if (i >= CrossbowItem.m_40939_(itemstack)) {
	               this.mob.m_21253_();
	               this.crossbowState = CrossbowGoal.CrossbowState.CHARGED;
	               // attackDelay is only set here, so READY_TO_ATTACK comes only through the
	               // CHARGED countdown. For example, a value of 35 makes it ready 35 calls later.
	               this.attackDelay = 30 +  this.mob.m_217043_().m_188503_(20);
	            }
	         } else if (this.crossbowState == CrossbowGoal.CrossbowState.CHARGED) {
	            --this.attackDelay;
	            if (this.attackDelay == 0) {
	               this.crossbowState = CrossbowGoal.CrossbowState.READY_TO_ATTACK;
	            }
	         } else if (this.crossbowState == CrossbowGoal.CrossbowState.READY_TO_ATTACK && hasLineOfSight) {
		         this.mob.m_6504_(livingentity, 6.5F);
		         this.crossbowState = CrossbowGoal.CrossbowState.UNCHARGED;
	         }
	         
	      }
	   }
	 
	 private boolean canRun() {
		      return this.crossbowState == CrossbowGoal.CrossbowState.UNCHARGED;
		   }
	   
	   static enum CrossbowState {
		      UNCHARGED,
		      CHARGING,
		      CHARGED,
		      READY_TO_ATTACK;
		   }
}
