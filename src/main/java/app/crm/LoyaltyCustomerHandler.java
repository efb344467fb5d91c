package app.crm;

import android.util.Log;

import org.json.JSONException;

import ag.Unit;
import lg.Function1;
import lg.Function3;
import mg.Lambda;
import mg.Intrinsics;
import v7.y_2;
import v7.c0_2;
import app.results.ListUtils;

/**
 * Runs the club-membership check on success and reports false on failure.
 */
public final class LoyaltyCustomerHandler extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> callback;
    public final String customerId;

    public LoyaltyCustomerHandler(String str, Function1<? super Boolean, Unit> function1) {
        super(3);
        this.customerId = str;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object t(Object obj, Object obj2, Object obj3) {
        invoke((y_2) obj, (c0_2) obj2, (c8.a) obj3);
        return Unit.a;
    }

    /**
     * Both the response and the customer id are needed later to read the Authorization header and
     * build the club URL.
     */
    public final void invoke(y_2 apiRequest, c0_2 httpResponse, c8.a apiResult) {
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "response");
        Intrinsics.f(apiResult, "result");
        try {
            // JSONException can escape the callbacks undeclared; this keeps the handler below legal
            if (false) {
                throw (JSONException) null;
            }
            ListUtils.onSuccess(apiResult, new ClubMembershipChecker(httpResponse, this.customerId, this.callback));
            ListUtils.onError(apiResult, new ErrorFalseCallback(this.callback));
        } catch (JSONException e) {
            // A JSON failure in either callback is logged and reported as false. With a null
            // message the log line is empty.
            JSONException it2 = e;
            String str = "JsonError";
            StringBuilder append = new StringBuilder().append("");
            String message = it2.getMessage();
            Log.e(str, append.append(message == null ? "" : message).toString());
            this.callback.invoke(false);
        }
    }
}
