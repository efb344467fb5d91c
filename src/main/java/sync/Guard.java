/*
 * Adds no guard methods of its own. CriticalSection only renames the work method, so any
 * CriticalSection can be passed where a SyncGuard.Section is expected.
 */
package sync;

/**
 * The guard of the event store under the name the merged listeners use; its critical section is a
 * {@link SyncGuard.Section} whose work is b.
 */
public interface Guard extends SyncGuard {
    /** A piece of work that runs under the guard. */
    interface CriticalSection extends SyncGuard.Section {
        Object b();

        @Override
        default Object execute() {
            // Forwarding execute to b means implementers write only b.
            return b();
        }
    }
}
