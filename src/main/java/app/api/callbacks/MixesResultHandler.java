/*
 * Routes the result of a mixes request: on success MixesResponseHandler parses and delivers the
 * list, on failure MixesErrorDefaultHandler delivers an empty list and the error message. Both
 * share the callback taken from the ProductSearchResultsCallback passed in.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import app.callbacks.ProductSearchResultsCallback;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MixesResultHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> onMixes;

    public MixesResultHandler(ProductSearchResultsCallback productSearchResultsCallback) {
        super(3);
        // The runtime cast to Function2 fails at construction if that callback is not a Function2.
        this.onMixes = (Function2<List<Mix>, String, Unit>) (Function2) productSearchResultsCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Result apiResult = (Result) obj3;
        Function2<List<Mix>, String, Unit> function2;
        ResultKt.success(apiResult, new MixesResponseHandler(function2 = this.onMixes));
        ResultKt.failure(apiResult, new MixesErrorDefaultHandler(function2));
        return Unit.INSTANCE;
    }
}
