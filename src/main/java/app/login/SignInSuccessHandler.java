/*
 * Completes sign-in once a Customer is confirmed. It stores the customer and sets "LOGGED_V20" in
 * a PrefsStore kept in SessionValidator.cache. It then copies phone, name, email and document into
 * Client and calls the activity's onSignedIn. Last, it shows the notification-central dialog if
 * the stored brand customer has not yet seen that warning.
 */
package app.login;

import android.content.Context;

import app.crm.SessionValidator;
import app.events.PrefsStore;
import kotlin.jvm.functions.Function1;
import notifications.NotificationCentralDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Client;

public final class SignInSuccessHandler extends Lambda implements Function1 {
    public final BaseActivity2 activity;

    /**
     * The generic Function1 entry casts its argument to Customer and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((Customer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "it");
        customer.createOrUpdateStorage();
        // The store is created on first use and then shared through SessionValidator.cache.
        if (SessionValidator.cache == null) {
            String logTag = CoreApplication.logTag;
            Context appContext = CoreApplication.Shared.appContext();
            SessionValidator.cache = new PrefsStore(appContext);
        }
        PrefsStore prefsStore = SessionValidator.cache;
        if (prefsStore != null) {
            prefsStore.writeBoolean("LOGGED_V20", Boolean.TRUE);
        }
        Client.Companion.load().setPhoneNumber(customer.getPhoneNumber());
        Client.Companion.load().setName(customer.getName());
        Client.Companion.load().setEmail(customer.getEmail());
        Client.Companion.load().setDocument(customer.getDocument());
        this.activity.onSignedIn(customer);
        // Reloaded from storage, not taken from the argument, so it reflects what
        // createOrUpdateStorage saved.
        BrandCustomer brandCustomer = Customer.Companion.loadFromStorage().getBrandCustomer();
        if (brandCustomer != null && !brandCustomer.getNotificationCentralWarningSeen()) {
            new NotificationCentralDialog(this.activity).show();
        }
    }

    public SignInSuccessHandler(BaseActivity2 baseActivity2) {
        super(1);
        this.activity = baseActivity2;
    }
}
