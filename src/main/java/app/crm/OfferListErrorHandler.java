/*
 * Adapts a Fuel failure to the three-argument offers callback, which takes the offer list, CRM
 * info and an error text in that order.
 */
package app.crm;

import com.caltanor.core.model.crm.OfferCRM;
import com.github.kittinunf.fuel.core.FuelError;

import java.util.List;

import app.contracts.CrmCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Failure side of the Mercafacil user-sales request: no offers, no info and the error's message.
 */
public final class OfferListErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function3<List<OfferCRM>, CrmCallback, String, Unit> callback;

    public OfferListErrorHandler(Function3<? super List<OfferCRM>, ? super CrmCallback, ? super String, Unit> callback) {
        super(1);
        // The cast through the raw Function3 drops the wildcard bounds so invoke can be called
        // with these arguments.
        this.callback = (Function3<List<OfferCRM>, CrmCallback, String, Unit>) (Function3) callback;
    }

    @Override
    public final Unit invoke(FuelError error) {
        this.callback.invoke(null, null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
