/*
 * Adds three fixed-value methods to EntityUltragoob: 125 as the standard health figure, and 15 and
 * 35 as the two armor bonuses.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityUltragoob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityUltragoob.class)
public abstract class UltragoobMixin{



    @Unique
    public float mi_health_standard(){return 125F;}

    @Unique
    public float mi_health_armor1_bonus() {return 15F;}

    @Unique
    public float mi_health_armor2_bonus() {return 35F;}
}
