/*
 * Last step of the subscription branch in CustomerInfoDialog.fetchCustomer. It receives a customer
 * and a message from subscribeNotifications and always passes some customer on to the fetch
 * callback.
 */
package customer.dialog;

import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerResolver extends Lambda implements Function2 {
    public final Function1<Customer, Unit> callback;
    public final Customer customer;
    public final CustomerInfoDialog dialog;

    // 输入：customerOrNull, _ ; 输出：Unit
    @Override
    public final Object invoke(Object customerArg, Object messageArg) {
        Customer customerOrNull = (Customer) customerArg;
        String message = (String) messageArg;
        Customer customer = customerOrNull;
        // The message is ignored. A null customer falls back to the cached customer given by
        // ValidationCallback, then to the dialog's currentCustomer, which throws if it was never
        // set.
        if (customerOrNull == null) {
            customer = this.customer;
            if (customer == null) {
                customer = this.dialog.currentCustomer;
                if (customer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                    throw null;
                }
            }
        }
        this.callback.invoke(customer);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the two arguments that invoke receives.
     */
    public CustomerResolver(Customer customer, Function1 callback, CustomerInfoDialog customerInfoDialog) {
        super(2);
        this.callback = callback;
        this.customer = customer;
        this.dialog = customerInfoDialog;
    }
}
