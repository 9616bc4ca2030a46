/*
 * AI goal for an EntityMi that stays active for as long as m_21093_ matches any of five mod items:
 * the three MISTRUM items and the two MITOPIUM items. Each m_8037_ call may run Eat when m_21223_
 * is below m_21233_, and Reed when the m_21206_ stack is MITOPIUM_REED. Both are gated by the
 * shared eatcooldown counter. The food methods set it to 50 or 500, and it then drops by one per
 * call.
 */
package net.Dordalor.recruitextramod.entity.goals;

import entities.EntityMi;

import item.ModItems;

import java.util.Objects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ConsumableGoal<T extends Mob> extends Goal  {
	public int eatcooldown = 0;
    private final EntityMi mob;

    public ConsumableGoal(T mob) {
        // The constructor casts to EntityMi, so passing any other Mob throws ClassCastException
        // here.
        this.mob = (EntityMi)mob;
    }

    public boolean m_8036_() {
        return this.isHoldingFood();
    }

    private boolean isHoldingFood() {
        return this.mob.m_21093_(stack -> stack.m_41720_().equals(ModItems.MISTRUM_RATIONS.get())
        		|| stack.m_41720_().equals(ModItems.MISTRUM_BULB.get()) 
        		|| stack.m_41720_().equals(ModItems.MISTRUM_FRUIT.get()) 
        		|| stack.m_41720_().equals(ModItems.MITOPIUM_ORB.get()) 
        		|| stack.m_41720_().equals(ModItems.MITOPIUM_REED.get()));
    }

    public boolean m_8045_() {
        return this.isHoldingFood();
    }

    public void m_8056_() {
        super.m_8056_();
    }

    
    public void m_8037_() {
        if(eatcooldown <= 0 && this.mob.m_21223_() < this.mob.m_21233_()) {
		      Eat();        	
		}
        // This check reads eatcooldown after Eat may have set it, so Reed is skipped on any call
        // where Eat just ate.
        if(eatcooldown <= 0 && this.mob.m_21206_().m_150930_(ModItems.MITOPIUM_REED.get())) {
		      Reed();        	
		}
        // The decrement runs in the same call as a set. For example, Ration's 50 is 49 when the
        // call ends, and eating resumes 49 calls later.
        if(eatcooldown>0) {
        	eatcooldown--;
        }
    }
    
    
    public void Eat() {
        // Only a matching item below sets the cooldown, and the sound plays only when one did.
    	if (mob.m_21206_().m_150930_(ModItems.MISTRUM_RATIONS.get())) {
    		Ration();
    	}
    	if (mob.m_21206_().m_150930_(ModItems.MISTRUM_FRUIT.get())) {
    		Fruit();
    	}
    	if (mob.m_21206_().m_150930_(ModItems.MISTRUM_BULB.get())) {
    		Bulb();
    	}
    	if (mob.m_21206_().m_150930_(ModItems.MITOPIUM_ORB.get())) {
    		Orb();
    	}
    	if (eatcooldown > 0) {
    		this.mob.m_5496_(SoundEvents.f_11912_, 2.0F, 1.0F);
    	}
    }
    
    /**
     * The shortest cooldown: 50 calls, with 2.0F passed to m_5634_ and no effect added.
     */
    public void Ration() {
    	this.eatcooldown=50;
    	this.mob.m_5634_(2.0F);
    }
    
    /**
     * Each of Fruit, Bulb and Orb sets a 500-call cooldown, passes 4.0F to m_5634_ and adds an
     * effect lasting 500.
     */
    public void Fruit() {
    	this.mob.m_5634_(4.0F);
    	this.eatcooldown=500;
    	this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 500,0,false,true));
    }
    
    public void Bulb() {
    	this.eatcooldown=500;
    	this.mob.m_5634_(4.0F);
    	this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 500,1,false,true));
    }
    
    public void Orb() {
    	this.eatcooldown=500;
    	this.mob.m_5634_(4.0F);
    	this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 500,1,false,true));
    }
    
    public void Reed() {
    	// Reed acts only under tactic ChargeGo or Surround, or when a target exists and m_20270_
    	// gives more than 30. Otherwise eatcooldown stays unchanged and the check repeats next
    	// call.
    	if(Objects.equals(this.mob.Tactic, "ChargeGo") || Objects.equals(this.mob.Tactic, "Surround") || (this.mob.m_5448_()!=null && this.mob.m_5448_().m_20270_(mob)>30.0f)) {
	    	this.eatcooldown=500;
	    	this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200,2,false,true));
	        this.mob.m_5496_(SoundEvents.f_11912_, 2.0F, 1.0F);

    	}
    }
}
