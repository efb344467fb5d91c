package customer.dialog;

import com.caltanor.core.model.Customer;

/**
 * Two-argument callback run after the notification subscription; it resolves which customer to
 * pass on to the wrapped callback.
 */
public final class CustomerResolver extends mg.k_2 implements lg.p_2 {
    public final lg.l_2<Customer, ag.q_2> callback;
    public final Customer customer;
    public final CustomerInfoDialog dialog;

    // 输入：customerOrNull, _ ; 输出：Unit
    @Override
    public final Object invoke(Object customerArg, Object messageArg) {
        Customer customerOrNull = (Customer) customerArg;
        String message = (String) messageArg;
        Customer customer = customerOrNull;
        // Fallback order is the customer passed in, then this resolver's captured customer, then
        // the dialog's current customer; if all three are null it throws instead of calling back
        // with null.
        if (customerOrNull == null) {
            customer = this.customer;
            if (customer == null) {
                customer = this.dialog.currentCustomer;
                if (customer == null) {
                    mg.j_2.l("currentCustomer");
                    throw null;
                }
            }
        }
        this.callback.invoke(customer);
        // Always returns the shared Unit value, so callers get no result beyond the callback side
        // effect.
        return ag.q_2.a;
    }

    public CustomerResolver(Customer customer, lg.l_2 callback, CustomerInfoDialog customerInfoDialog) {
        super(2);
        this.callback = callback;
        this.customer = customer;
        this.dialog = customerInfoDialog;
    }
}
