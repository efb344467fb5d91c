/*
 * Wraps an open SQLite database and a retention length in milliseconds. cleanUp deletes the rows
 * of the events table whose timestamp_ms is older than now minus that length.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * The SQLite store of the events that wait to be sent; events older than the retention period are
 * cleaned up.
 */
public class EventStorage {
    private final SQLiteDatabase database;
    private final long retentionMs;

    public EventStorage(SQLiteDatabase database, long retentionMs) {
        this.database = database;
        this.retentionMs = retentionMs;
    }

    /** Deletes the events older than the retention period and returns how many were deleted. */
    public Integer cleanUp() {
        // With one day of retention, 86,400,000 ms, a row stamped 86,400,001 ms ago is deleted,
        // while one stamped exactly at the cut-off is kept.
        long oldest = System.currentTimeMillis() - retentionMs;
        // The cut-off is bound as a string argument, and the row count from delete is returned
        // boxed.
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }
}
