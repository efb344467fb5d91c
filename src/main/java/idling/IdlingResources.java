/*
 * Forwards decrement to IdlingCounter and so shares its single static count, with no increment or
 * idle query of its own.
 */
package idling;

/** The request counter under the name the response handlers decrement it by. */
public final class IdlingResources {

    private IdlingResources() {
    }

    public static void decrement() {
        IdlingCounter.decrement();
    }
}
