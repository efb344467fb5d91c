/*
 * status stays public and writable after construction, so readers see whatever was last stored.
 */
package app.state;

/**
 * A state change of the tutorial's code screen, as StatusObserver reads it: its status code
 * (2 clears the code input).
 */
public class StateEvent {
    public int status;

    public StateEvent(int status) {
        this.status = status;
    }
}
