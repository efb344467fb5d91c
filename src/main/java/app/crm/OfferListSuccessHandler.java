/*
 * Parses the body with the shared Gson from JsonUtils into a CustomerCRMMercafacil, turns each
 * promotion into an OfferCRM and calls the three-argument callback once with the list.
 */
package app.crm;

import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;
import com.github.kittinunf.fuel.json.FuelJson;

import java.util.ArrayList;
import java.util.List;

import app.contracts.CrmCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import utils.JsonUtils;

/**
 * Success side of the Mercafacil user-sales request: the customer's product discounts become the
 * club offers, reported with an empty CRM info and no error.
 */
public final class OfferListSuccessHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<List<OfferCRM>, CrmCallback, String, Unit> callback;

    public OfferListSuccessHandler(Function3<? super List<OfferCRM>, ? super CrmCallback, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<List<OfferCRM>, CrmCallback, String, Unit>) (Function3) callback;
    }

    @Override
    public final Unit invoke(FuelJson json) {
        CustomerCRMMercafacil customer = JsonUtils.gson().fromJson(json.getContent(), CustomerCRMMercafacil.class);
        List<OfferCRM> offers = new ArrayList<>();
        // A null customer, as Gson gives for an empty body, and a null promotions list both end in
        // an empty offers list, never a null one.
        List<OfferCRMMercafacil> promotions = customer != null ? customer.getPromotions() : null;
        if (promotions != null) {
            for (OfferCRMMercafacil promotion : promotions) {
                // Order is kept: the n-th promotion becomes the n-th offer, one to one.
                offers.add(new OfferCRM(promotion));
            }
        }
        // A fresh EmptyCrmCallback is passed each time, and the error slot stays null to mark
        // success.
        this.callback.invoke(offers, new EmptyCrmCallback(), null);
        return Unit.INSTANCE;
    }
}
