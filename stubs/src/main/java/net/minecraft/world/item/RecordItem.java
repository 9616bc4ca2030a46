// Stand-in for Minecraft 1.19.2 (Forge) net.minecraft.world.item.RecordItem: a music disc holding its sound and length, not the game's code.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final Supplier<SoundEvent> soundSupplier;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
        super(properties);
        this.soundSupplier = soundSupplier;
    }

    public SoundEvent getSound() {
        return soundSupplier.get();
    }
}
