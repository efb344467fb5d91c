/*
 * Forwards a parsed BrandAcceptancesResponse unchanged to the wrapped callback and returns Unit,
 * so it can serve where a Function1 over that response is expected.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrandAcceptancesHandler extends Lambda<Unit> implements Function1<BrandAcceptancesResponse, Unit> {

    public final Function1<BrandAcceptancesResponse, Unit> handler;

    public BrandAcceptancesHandler(Function1<? super BrandAcceptancesResponse, Unit> handler) {
        super(1);
        // The unchecked cast narrows the wildcard parameter type to the field's exact type.
        this.handler = (Function1<BrandAcceptancesResponse, Unit>) handler;
    }

    @Override
    public final Unit invoke(BrandAcceptancesResponse it) {
        handler.invoke(it);
        return Unit.INSTANCE;
    }
}
