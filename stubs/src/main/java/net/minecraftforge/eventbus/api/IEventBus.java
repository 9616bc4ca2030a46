// Stand-in for Forge 43 net.minecraftforge.eventbus.api.IEventBus: listeners by event type, handler objects, posting.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is the Consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every listener whose event type the event is an instance of, in registration order. */
    boolean post(Event event);
}
