package app.crm;

import ag.Unit;
import com.caltanor.core.model.Customer;
import kb.ResultHandlers;
import lg.Function1;
import lg.Function3;
import mg.Intrinsics;
import mg.Lambda;

/**
 * Routes a request result to the customer callback: failures go to one handler, successes to the
 * birth-date parser.
 */
public final class CustomerResultHandler extends Lambda implements Function3 {
    public final Function1<Customer, Unit> $onCustomer;

    public CustomerResultHandler(CustomerCallback callback) {
        super(3);
        this.$onCustomer = callback;
    }

    @Override // lg.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v7.y_2 apiRequest = (v7.y_2) obj;
        v7.c0_2 httpResponse = (v7.c0_2) obj2;
        c8.a result = (c8.a) obj3;
        Intrinsics.f(apiRequest, "<anonymous parameter 0>");
        Intrinsics.f(httpResponse, "<anonymous parameter 1>");
        Intrinsics.f(result, "result");
        Function1<Customer, Unit> function1 = $onCustomer;
        // Both registrations are made; only the branch matching the result's state is expected to
        // run.
        ResultHandlers.onFailure(result, new CustomerErrorHandler2(function1));
        ResultHandlers.onSuccess(result, new CustomerBirthDateParser(function1));
        return Unit.INSTANCE;
    }
}
