/*
 * Nothing is sent to Facebook or batched: each call makes one debug log line, and implicitlyLogged
 * is ignored.
 */
package eventlog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook app-events logger that AnalyticsTracker sends marketing events to. No
 * Facebook SDK is in the build, so each event is written to the log only.
 */
public final class EventLogger {
    private static final String TAG = "EventLogger";

    public final Context context;
    public final String applicationId;

    public EventLogger(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d(TAG, eventName + " " + parameters);
    }

    public void logValueEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.d(TAG, eventName + " value=" + valueToSum + " " + parameters);
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        Log.d(TAG, "purchase " + amount + " " + currency + " " + parameters);
    }
}
