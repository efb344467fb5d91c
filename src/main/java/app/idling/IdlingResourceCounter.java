/*
 * A static forwarder with no state; each decrement call goes straight to IdlingCounter.decrement.
 */
package app.idling;

import idling.IdlingCounter;

/** The request counter under the name the idling actions decrement it by. */
public final class IdlingResourceCounter {

    private IdlingResourceCounter() {
    }

    public static void decrement() {
        IdlingCounter.decrement();
    }
}
