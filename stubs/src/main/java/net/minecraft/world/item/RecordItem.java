// Stand-in for Minecraft 1.19.2 (Forge) net.minecraft.world.item.RecordItem: a music disc holding its sound and length, not the game's code.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final int analogOutput;
    private final Supplier<SoundEvent> soundSupplier;
    private final int lengthInTicks;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = comparatorValue;
        this.soundSupplier = soundSupplier;
        this.lengthInTicks = lengthInTicks;
    }

    public SoundEvent getSound() {
        return soundSupplier.get();
    }

    public int getLengthInTicks() {
        return lengthInTicks;
    }
}
