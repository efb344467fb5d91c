/*
 * Wraps one string callback in EmptyStringHandler2 and ThrowableMessageForwarder, and gives both
 * the same result through ListUtils. The request and response are checked for null and otherwise
 * unused.
 */
package app.api.callbacks;

import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a JSON result to one string callback: null on success, the error message on failure (the
 * answer to the store's request to charge more).
 */
public final class StringResultHandler2 extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    
    public final Function1<String, Unit> onMessage;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        ListUtils.onSuccess((Result)result, (Function1)new EmptyStringHandler2((Function1)this.onMessage));
        // ThrowableMessageForwarder passes the error's localized message, which can itself be
        // null, so a null argument alone does not prove success.
        ListUtils.onFailure((Result)result, (Function1)new ThrowableMessageForwarder((Function1)this.onMessage));
        return Unit.INSTANCE;
    }
    
    /**
     * A raw Function1 is accepted and stored unchecked; a callback taking another type fails only
     * when it is called.
     */
    public StringResultHandler2(final Function1 onMessage) {
        super(3);
        this.onMessage = onMessage;
    }
}
