// Stand-in for Minecraft 1.19.2 net.minecraft.world.InteractionResultHolder: a result paired with an object, not the game's code.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public InteractionResultHolder(InteractionResult result, T object) {
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(InteractionResult.PASS, object);
    }
}
