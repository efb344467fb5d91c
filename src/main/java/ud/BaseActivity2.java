package ud;

import com.caltanor.core.model.Customer;

/**
 * The sign-in base screen (app.login.BaseActivity2: FirebaseUI sign-in and the customer data
 * dialog) under the name the privacy and shopping-list screens extend; those screens receive the
 * signed-in customer in onCustomerLoaded.
 */
public abstract class BaseActivity2 extends app.login.BaseActivity2 {

    /** Runs once the customer has signed in and their data is stored. */
    public abstract void onCustomerLoaded(Customer customer);

    @Override
    public void onSignedIn(Customer customer) {
        onCustomerLoaded(customer);
    }
}
