/*
 * Routes a finished cart price check to one problems callback. ListUtils gets the result with
 * CartCheckingProblemsHandler for the success side and with CartCheckErrorHandler for the failure
 * side; the failure side may parse a 406 body asynchronously. The request and response are only
 * null-checked.
 */
package app.api.callbacks;

import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.crm.UiDispatcher;

public final class CartCheckResultHandler extends Lambda<Unit> implements Function3<Request,
        Response, Result, Unit>
{
    public final Function2<List<CartCheckingProblem>, String, Unit> onProblems;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        ListUtils.onSuccess(result, new CartCheckingProblemsHandler(onProblems));
        // The failure side can answer after this method returns and on another thread, so the
        // callback must cope with a late call.
        ListUtils.onFailure(result, new CartCheckErrorHandler(onProblems));
        return Unit.INSTANCE;
    }
    
    public CartCheckResultHandler(final UiDispatcher onProblems) {
        super(3);
        // UiDispatcher is cast to Function2 at run time; an instance that is not one throws
        // ClassCastException here.
        this.onProblems = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) onProblems;
    }
}
