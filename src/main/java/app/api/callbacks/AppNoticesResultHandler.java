/*
 * Adapts a request, response and result callback into calls on one notices callback. It
 * null-checks all three arguments, then gives the result to ListUtils twice: once with a JSON
 * handler and once with an error handler. Both handlers wrap the same callback. The request and
 * response are not used beyond that check.
 */
package app.api.callbacks;

import app.crm.NoticesDisplayer;
import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppNoticesResultHandler extends Lambda<Unit> implements
        Function3<Request, Response, Result, Unit> {

    /**
     * Held for the handler's lifetime; each invoke wraps it again in fresh handler objects.
     */
    public final Function2<List<AppNotices>, String, Unit> onNotices;

    @Override
    public Unit invoke(
            Request p1,
            Response p2, Result result) {

        Intrinsics.checkNotNullParameter((Object)p1,
                "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2,
                "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");

        // Both wrappers get the same callback, so whichever one answers reaches a single
        // two-argument function.
        ListUtils.onSuccess(result, new AppNoticesJsonHandler((Function2)onNotices));
        ListUtils.onFailure(result, new AppNoticesErrorHandler((Function2)onNotices));

        return Unit.INSTANCE;
    }

    public AppNoticesResultHandler(NoticesDisplayer onNotices) {
        super(3);
        // The cast is checked at run time, so a NoticesDisplayer that does not implement Function2
        // throws ClassCastException here.
        this.onNotices = (Function2<List<AppNotices>, String, Unit>) (Function2) onNotices;
    }
}
