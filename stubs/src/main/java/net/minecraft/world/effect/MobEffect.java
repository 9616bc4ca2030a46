// Stand-in for Minecraft 1.19.2 net.minecraft.world.effect.MobEffect: a status effect kind, not the game's code.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    @Override
    public String toString() {
        return "MobEffect[" + ForgeRegistries.MOB_EFFECTS.getKey(this) + "]";
    }
}
