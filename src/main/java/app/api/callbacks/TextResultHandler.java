/*
 * Routes a finished request to a string callback supplied as a ProductListErrorHandler. ListUtils
 * gets the result with EmptyStringResponseHandler for success and with ThrowableMessageRelay for
 * failure; the relay sends the error's localized message. The request and response are only
 * null-checked.
 */
package app.api.callbacks;

import app.callbacks.ProductListErrorHandler;
import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<String, Unit> onText;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        ListUtils.onSuccess((Result)result, (Function1)new EmptyStringResponseHandler((Function1)this.onText));
        // On failure the message can be null, so the callback cannot rely on null alone to mean
        // success.
        ListUtils.onFailure((Result)result, (Function1)new ThrowableMessageRelay((Function1)this.onText));
        return Unit.INSTANCE;
    }
    
    public TextResultHandler(final ProductListErrorHandler onText) {
        super(3);
        // ProductListErrorHandler is stored without a cast, so it must itself be a Function1
        // taking a string.
        this.onText = onText;
    }
}
