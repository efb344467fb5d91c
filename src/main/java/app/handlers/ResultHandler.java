package app.handlers;

/**
 * A result source of the tutorial's code screen; its listeners (FragmentCallback) only keep the
 * screen they belong to, so the listener type holds no members.
 */
public interface ResultHandler {

    /** Listens for a result of the code screen. */
    interface Listener {
    }
}
