/*
 * Routes a finished mixes request to one callback. ListUtils gets the result with
 * MixesResponseHandler2, which takes a deserialized CRM response, and with MixesErrorHandler,
 * which reports a null list and the error text. The request and response are only null-checked.
 */
package app.api.callbacks;

import app.events.MixesEventSource;
import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MixesResultHandler2 extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<List<Mix>, String, Unit> onMixes;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        // The success handler expects a MixesCRMResponse, so the request must have been
        // deserialized to that type.
        ListUtils.onSuccess((Result)result, (Function1)new MixesResponseHandler2(this.onMixes));
        ListUtils.onFailure((Result)result, (Function1)new MixesErrorHandler(this.onMixes));
        return Unit.INSTANCE;
    }
    
    public MixesResultHandler2(final MixesEventSource onMixes) {
        super(3);
        // MixesEventSource is cast to Function2 at run time; a value that is not one throws
        // ClassCastException.
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) onMixes;
    }
}
