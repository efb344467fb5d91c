/*
 * Decides after each antifraud status fetch whether to report or to poll again. Together with
 * AntifraudRetryTask it forms a loop that ends on a definite status or when RetryCounter.attempts
 * reaches the limit.
 */
package app.crm;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.enums.AntifraudStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AntifraudStatusHandler extends Lambda implements Function3 {

    public final Function2<String, AntifraudStatus, Unit> callback;

    public final int requestId;

    @Override
    public final Object invoke(Object status, Object message, Object error) {
        AntifraudStatus resultValue = (AntifraudStatus) status;

        // A null status counts as undecided, like CREATED, and the message and error arguments are
        // ignored. If the counter starts at its initial 1 and only AntifraudRetryTask raises it,
        // the 49th retry brings it to 50 and ends the loop.
        if (resultValue != null && resultValue != AntifraudStatus.CREATED) {
            this.callback.invoke(null, resultValue);
        } else if (RetryCounter.attempts == 50) {
            // Stop polling and report the status as under analysis
            this.callback.invoke(null, AntifraudStatus.IN_ANALYSIS);
        } else {
            // Poll the status again after three seconds
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new AntifraudRetryTask(this.requestId, this.callback), 3000L);
        }
        return Unit.INSTANCE;
    }

    public AntifraudStatusHandler(int request, Function2 callBack) {
        super(3);
        this.callback = callBack;
        this.requestId = request;
    }

}
