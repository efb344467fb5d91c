/*
 * Routes a finished request's Result to BrandCrmAdjuster on success or BrandErrorHandler on
 * failure, and both wrap the caller's Brand-and-String callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.brand.Brand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class BrandResultHandler extends Lambda implements Function3 {

    public final Function2<Brand, String, Unit> callback;

    public BrandResultHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // success and failure each run their handler only when the Result is in that state, so
        // exactly one of them fires per invoke.
        ResultKt.success((Result) result, new BrandCrmAdjuster(this.callback));
        ResultKt.failure((Result) result, new BrandErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
