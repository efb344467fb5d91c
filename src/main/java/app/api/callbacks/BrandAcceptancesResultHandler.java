/*
 * Splits a finished request's result between two handlers that feed one brand-acceptances
 * callback. The success side goes through BrandAcceptancesHandler. The failure side goes through
 * BrandAcceptancesErrorHandler, which reports null. The request and response arguments are only
 * null-checked.
 */
package app.api.callbacks;

import app.brands.BrandAcceptancesCallback;
import app.util.ListUtils;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAcceptancesResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<BrandAcceptancesResponse, Unit> onResult;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        // Both calls receive the whole result; ListUtils decides which of the two handlers
        // actually runs.
        ListUtils.onSuccess((Result)result, (Function1)new BrandAcceptancesHandler((Function1)this.onResult));
        ListUtils.onFailure((Result)result, (Function1)new BrandAcceptancesErrorHandler((Function1)this.onResult));
        return Unit.INSTANCE;
    }
    
    public BrandAcceptancesResultHandler(final BrandAcceptancesCallback onResult) {
        super(3);
        // No cast is needed, so BrandAcceptancesCallback must itself be a Function1 taking the
        // response.
        this.onResult = onResult;
    }
}
