/*
 * Packs several unrelated task callbacks into one class, where kind and three captured objects
 * decide what each callback casts and does. onComplete turns a finished task into a ResultState:
 * kind 0 reports a user profile to the email sign-in view model, while any other kind prepares the
 * AuthHelper and then either continues with the captured credential or reports the failure.
 * onSuccess with kind 2 runs SQL upkeep on the events database, while other kinds turn a cursor of
 * dropped-event rows plus stored state into a ClientUsage report. then forwards to
 * FirebaseMessaging whatever kind is.
 */
package authui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.n_2;

import handlers.SignInHandler;
import helpers.AuthHelper;
import logging.Logging;
import metrics.ClientUsage;
import metrics.DroppedEvents;
import metrics.GlobalMetrics;
import metrics.SourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import model.ResultState;
import model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.StoreFunction;

// Shared callback; kind selects which captured values are used and how.
public final class AuthTaskCallback implements OnCompleteListener, EventStore.Function, SuccessContinuation {

    /**
     * Captured values whose types depend on kind and on which callback method runs, so a caller
     * must pass types that match both or a cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * onComplete treats only 0 specially and onSuccess only 2; any other value falls to each
     * method's default branch, and then ignores kind.
     */
    public final int kind;

    /**
     * The order differs from ClickListener: kind comes last here, and the first argument becomes
     * first.
     */
    public AuthTaskCallback(Object type, Object p1, Object p2, int k) {
        kind = k;
        first = type;
        second = p1;
        third = p2;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0: {
                EmailSignInViewModel model = (EmailSignInViewModel) first;
                String email = (String) second;
                Credential credential = (Credential) third;

                ResultState response;
                // A successful task's result is cast to String and becomes the profile's first
                // value, alongside the captured email and two fields of the Credential; a failure
                // carries the task's exception instead.
                if (task.isSuccessful()) {
                    response = ResultState.success(
                            new UserProfile((String) task.getResult(), email, null, credential.b,
                                    credential.c));
                } else {
                    response = ResultState.failure(task.getException());
                }
                model.setResult(response);
                break;
            }
            default: {
                SignInHandler handler = (SignInHandler) first;
                AuthHelper helper = (AuthHelper) second;
                AuthCredential credential = (AuthCredential) third;
                // prepare runs before the success check, so it happens on both outcomes.
                helper.prepare(handler.getApplication());
                if (task.isSuccessful()) {
                    handler.continueWithCredential(credential);
                } else {
                    handler.setResult(ResultState.failure(task.getException()));
                }
            }
        }
    }

    /**
     * Ignores kind and forwards the messaging instance, captured string and fallback together with
     * the continuation's result, which must be a String.
     */
    public Task then(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) first;
        String src = (String) second;
        n_2.a fallback = (n_2.a) third;
        String token = (String) result;
        return FirebaseMessaging.a(messaging, src, fallback, token);
    }

    @Override
    public Object onSuccess(Object result) {

        switch (kind) {
            case 2: {
                EventStore store = (EventStore) first;
                String statement = (String) second;
                String sql = (String) third;
                SQLiteDatabase database = (SQLiteDatabase) result;

                // The captured statement runs first, then the captured query, whose cursor goes to
                // a StoreFunction built with 1. Only afterwards are rows with 16 or more attempts
                // deleted, so the query still sees those rows.
                database.compileStatement(statement).execute();
                EventStore.withCursor(database.rawQuery(sql, null),
                        new StoreFunction(store, 1));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

                return null;
            }
            default: {
                EventStore store = (EventStore) first;
                Map map = (Map) second;
                ClientUsage.Builder builder = (ClientUsage.Builder) third;
                Cursor cursor = (Cursor) result;

                String transportName;
                // Each row holds a transport name, a numeric drop reason and a long value in
                // columns 0, 1 and 2; rows are grouped by name in the caller's map.
                while (cursor.moveToNext()) {
                    transportName = cursor.getString(0);
                    int logEventDroppedReason = cursor.getInt(1);

                    DroppedEvents.Reason reason = DroppedEvents.Reason.REASON_UNKNOWN;

                    // Codes 1 to 6 map to fixed reasons, e.g. 2 gives CACHE_FULL. A 0 stays
                    // REASON_UNKNOWN without logging, and any other value, say 9, is logged and
                    // also kept as REASON_UNKNOWN.
                    if (logEventDroppedReason != 0) {
                        if (logEventDroppedReason == 1) {
                            reason = DroppedEvents.Reason.MESSAGE_TOO_OLD;
                        } else if (logEventDroppedReason == 2) {
                            reason = DroppedEvents.Reason.CACHE_FULL;
                        } else if (logEventDroppedReason == 3) {
                            reason = DroppedEvents.Reason.PAYLOAD_TOO_BIG;
                        } else if (logEventDroppedReason == 4) {
                            reason = DroppedEvents.Reason.MAX_RETRIES_REACHED;
                        } else if (logEventDroppedReason == 5) {
                            reason = DroppedEvents.Reason.INVALID_PAYLOD;
                        } else if (logEventDroppedReason == 6) {
                            reason = DroppedEvents.Reason.SERVER_ERROR;
                        } else {
                            Logging.log("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    logEventDroppedReason);
                        }
                    }

                    long minutes = cursor.getLong(2);

                    // The first row for a name creates its list and later rows append, so repeated
                    // names collect in one list.
                    if (!map.containsKey(transportName)) {
                        map.put(transportName, new ArrayList<>());
                    }
                    ((List) map.get(transportName))
                            .add(new DroppedEvents(minutes, reason));
                }

                // Every map entry becomes a SourceMetrics, including any the caller put in the map
                // before this call.
                for (Map.Entry<String, List<DroppedEvents>> entry : (Set<Map.Entry<String, List<DroppedEvents>>>) map.entrySet()) {
                    transportName = entry.getKey();
                    List events = entry.getValue();

                    SourceMetrics eventGroup = new SourceMetrics(transportName, Collections.unmodifiableList(events));
                    builder.sourceMetrics.add(eventGroup);
                }

                long nowMs = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();

                TimeWindow metrics;

                // The last upload time is read inside a transaction and paired with the clock's
                // current time to form the reporting window.
                database.beginTransaction();
                try {
                    cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);

                    try {
                        cursor.moveToNext();
                        long lastUpload = cursor.getLong(0);
                        metrics = new TimeWindow(lastUpload, nowMs);
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                builder.window = metrics;

                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes is page size times page count, e.g. 4096 × 250 =
                // 1,024,000, reported against the default maximum storage size.
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long limit = EventStoreConfig.DEFAULT.maxStorageSize;
                StorageMetrics config = new StorageMetrics(dbSize, limit);

                builder.globalMetrics = new GlobalMetrics(config);
                builder.packageName = store.packageNameProvider.get();

                // The report exposes sourceMetrics through an unmodifiable view of the builder's
                // list.
                return new ClientUsage(builder.window, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.packageName);
            }
        }
    }
}
