/*
 * Keeps the EventStore passed to its constructor in a public final field. Nothing here calls
 * cleanUp, so callers reach the store through that field.
 */
package upload;

/**
 * Uploads the stored events; its store drops the events that are too old to send.
 */
public final class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    /** The events waiting to be uploaded. */
    public interface EventStore {
        /** Drops the stored events that are too old to send. */
        void cleanUp();
    }
}
