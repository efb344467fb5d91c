/*
 * Sends a request's Result for a PagarMeCard list to PagarMeCardsJsonHandler when it succeeds and
 * to PagarMeCardsErrorHandler when it fails, with both sharing the caller's List-and-String
 * callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.ResultKt;
import com.caltanor.core.model.PagarMeCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import com.github.kittinunf.result.Result;

public final class PagarMeCardListHandler extends Lambda implements Function3 {

    public final Function2<List<PagarMeCard>, String, Unit> callback;

    public PagarMeCardListHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        super(3);
        // Going through the raw Function2 makes this an unchecked cast, so a wrong element type is
        // not caught here.
        this.callback = (Function2<List<PagarMeCard>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Exactly one of these two handlers runs, depending on the Result's state.
        ResultKt.success((Result) result, new PagarMeCardsJsonHandler(this.callback));
        ResultKt.failure((Result) result, new PagarMeCardsErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
