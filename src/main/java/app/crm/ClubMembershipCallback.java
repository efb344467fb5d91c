/*
 * Serves as Fuel's response handler: it is given the request, response and result but reads only
 * the result, and calls the wrapped callback with a plain boolean.
 */
package app.crm;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the answer of /cliente/belongsToClub/{id}: the "belongsToClub" flag of the body, or a bare
 * true/false body. A failed call answers false.
 */
public final class ClubMembershipCallback extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {
    public final Function1<Boolean, Unit> callback;

    public ClubMembershipCallback(Function1<? super Boolean, Unit> callback) {
        super(3);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Unit invoke(Request request, Response response, Result<FuelJson, FuelError> result) {
        // component1 yields the value of a success and null for a failure, so any failed result
        // passes false.
        FuelJson json = result.component1();
        if (json == null) {
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        String body = json.getContent().trim();
        // The trimmed body decides: one starting with "{" is read as an object where a missing
        // flag gives false; otherwise parseBoolean is true only for "true" in any case, so "TRUE"
        // gives true and "1" gives false.
        boolean belongs = body.startsWith("{") ? json.obj().optBoolean("belongsToClub", false) : Boolean.parseBoolean(body);
        this.callback.invoke(belongs);
        return Unit.INSTANCE;
    }
}
