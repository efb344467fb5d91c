/*
 * Handles a successful cart-check JSON response by calling the (problem list, message) callback
 * without reading the response body.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CartCheckingProblemsHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<CartCheckingProblem>, String, Unit> handler;

    public CartCheckingProblemsHandler(Function2<? super List<CartCheckingProblem>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelJson it) {
        // Both arguments are null whatever the JSON holds, so the receiver gets neither a problem
        // list nor an error text.
        handler.invoke(null, null);
        return Unit.INSTANCE;
    }
}
