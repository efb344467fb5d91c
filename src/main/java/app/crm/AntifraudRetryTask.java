/*
 * Runs one delayed antifraud status poll: it counts the attempt in the shared RetryCounter, then
 * fetches the status for requestId with a new AntifraudStatusHandler that either reports the
 * result or schedules the next poll.
 */
package app.crm;

import app.remote.MarketApi;
import app.services.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AntifraudRetryTask implements Runnable {
    public final int requestId;
    public final Function2 callBack;

    @Override
    public final void run() {
        Function2 callBack = this.callBack;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        // The counter is raised before the fetch, so the handler sees this attempt already
        // counted.
        RetryCounter.attempts++;
        MarketApi marketApi = ServiceLocator.factory.getMarketApi();
        int i = this.requestId;
        marketApi.fetchAntifraudStatus(i, new AntifraudStatusHandler(i, callBack));
    }

    public AntifraudRetryTask(int requestId, Function2 callBack) {
        this.requestId = requestId;
        this.callBack = callBack;
    }
}
