/*
 * Declares only the Section type; running sections under the guard is left to implementations.
 */
package sync;

/**
 * The guard that keeps sections of work on the same event store from overlapping.
 */
public interface SyncGuard {
    /** A piece of work that runs under the guard. */
    interface Section {
        /**
         * Returns Object, so a section can hand back any result, or null.
         */
        Object execute();
    }
}
