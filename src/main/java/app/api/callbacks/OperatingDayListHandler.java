/*
 * Routes a request's Result for an OperatingDay list to OperatingDaysResponseHandler or
 * OperatingDayErrorHandler. The caller's callback takes the list plus two Strings, which is one
 * more argument than most sibling handlers use.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.OperatingDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import com.github.kittinunf.result.Result;

public final class OperatingDayListHandler extends Lambda implements Function3 {

    public final Function3<List<OperatingDay>, String, String, Unit> callback;

    public OperatingDayListHandler(Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        super(3);
        // The raw Function3 cast in the middle makes this unchecked, so the List element type is
        // not checked here.
        this.callback = (Function3<List<OperatingDay>, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // success and failure each act only when the Result is in their state.
        ResultKt.success((Result) result, new OperatingDaysResponseHandler(this.callback));
        ResultKt.failure((Result) result, new OperatingDayErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
