/*
 * Reports a failed card request as a null card list plus the error's localized message. It is the
 * failure half of the pair whose success half is PagarMeCardsJsonHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.PagarMeCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PagarMeCardsErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<List<PagarMeCard>, String, Unit> handler;

    public PagarMeCardsErrorHandler(Function2<? super List<PagarMeCard>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<PagarMeCard>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        String message = it.getLocalizedMessage();
        // Unlike ProductListErrorHandler, which sends an empty list, this handler sends null for
        // the list.
        handler.invoke(null, message);
        return Unit.INSTANCE;
    }
}
