/*
 * Starts device registration from the information screen. It builds the InformationConfirmAction
 * first, loads the stored Customer, shows the loading dialog and then asks the network service to
 * register the device. The result goes to an InfoLoadResultHandler that holds the activity, the
 * loaded customer and that confirm action.
 */
package app.callbacks;

import app.dialogs.ActiveDialogHolder;
import app.services.ServiceLocator;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationCustomerAction extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationCustomerAction(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        InformationActivity informationActivity = this.activity;
        InformationConfirmAction informationCallback = new InformationConfirmAction(informationActivity);
        Customer customer = Customer.Companion.loadFromStorage();
        ActiveDialogHolder.showLoading(informationActivity);
        ServiceLocator.instance.getNetworkService()
                .registerDevice(new InfoLoadResultHandler(informationActivity, customer, informationCallback));
        return Unit.INSTANCE;
    }
}
