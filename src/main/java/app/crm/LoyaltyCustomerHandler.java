/*
 * Fuel response handler for the first step of the club-membership check. It keeps the customer id
 * and the Boolean callback. When the Request, Response and Result arrive, it hands the Result to
 * ListUtils.onSuccess with a ClubMembershipChecker, which needs the Response to read its
 * Authorization header, and to ListUtils.onError with an ErrorFalseCallback. A JSONException
 * thrown while these run is logged under the JsonError tag and answered with false.
 */
package app.crm;

import android.util.Log;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.results.ListUtils;
import com.github.kittinunf.result.Result;

public final class LoyaltyCustomerHandler extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> callback;
    public final String customerId;

    public LoyaltyCustomerHandler(String str, Function1<? super Boolean, Unit> function1) {
        super(3);
        this.customerId = str;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 call to the typed overload. The casts throw
        // ClassCastException if the arguments have other types.
        invoke((Request) obj, (Response) obj2, (Result) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(Request apiRequest, Response httpResponse, Result apiResult) {
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        try {
            // JSONException can escape the callbacks undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            // Both handlers share the same callback, so the caller hears back through it whichever
            // branch runs.
            ListUtils.onSuccess(apiResult, new ClubMembershipChecker(httpResponse, this.customerId, this.callback));
            ListUtils.onError(apiResult, new ErrorFalseCallback(this.callback));
        } catch (JSONException e) {
            JSONException it2 = e;
            String str = "JsonError";
            StringBuilder append = new StringBuilder().append("");
            String message = it2.getMessage();
            // Logs the exception message, or an empty string when the exception has none.
            Log.e(str, append.append(message == null ? "" : message).toString());
            this.callback.invoke(false);
        }
    }
}
