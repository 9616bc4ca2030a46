// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.FlowerBlock: a bush with a stew effect (Forge's supplier form).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    public FlowerBlock(Supplier<MobEffect> effectSupplier, int effectDuration, Properties properties) {
        super(properties);
    }
}
