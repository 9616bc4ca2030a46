// Stand-in for Forge 43 net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event with its deferred work queue.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** Queued; runs after every listener of this event, like Forge's deferred work queue. */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(() -> {
            try {
                runnable.run();
                future.complete(null);
            } catch (RuntimeException | Error e) {
                future.completeExceptionally(e);
                throw e;
            }
        });
        return future;
    }

    /** The loader's part: runs the queued work in order. */
    public void runEnqueuedWork() {
        List<Runnable> queued = new ArrayList<>(work);
        work.clear();
        queued.forEach(Runnable::run);
    }
}
