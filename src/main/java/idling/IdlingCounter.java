/*
 * A process-wide atomic count: each counted request adds one, each answer removes one, and isIdle
 * reports whether the count is zero.
 */
package idling;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the requests that IdlingResourceInterceptor sees go out, for tests that wait until the
 * app's network traffic is idle.
 */
public final class IdlingCounter {
    private static final AtomicInteger pending = new AtomicInteger();

    private IdlingCounter() {
    }

    public static void increment() {
        pending.incrementAndGet();
    }

    /** One request came back; never below zero. */
    public static void decrement() {
        // The count is clamped in one atomic step, so an extra decrement at 0 leaves 0; a count of
        // -1 would make the next request's count 0 and read as idle.
        pending.updateAndGet(count -> count > 0 ? count - 1 : 0);
    }

    /** Whether no counted request is still out. */
    public static boolean isIdle() {
        return pending.get() == 0;
    }
}
