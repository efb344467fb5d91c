/*
 * Receives the presential and online payment type groups and publishes them as a pair. It then
 * tries to restore the payment type saved by CreateOrderResultHandler. This happens only on
 * success and when the saved online flag is false. It finds the saved group id in the first list
 * and the saved type id inside that group, then clears loading and publishes the match as the
 * offline payment. On error both lists are published empty.
 */
package app.checkout2;

import kotlin.Pair;
import app.events.PrefsStore;

import kotlin.collections.CollectionsKt;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PaymentTypeSelectionHandler extends Lambda implements Function3 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object presentialGroups, Object onlineGroups, Object errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;

        if (errorMessage == null) {
            viewModel.getPaymentTypeGroups().setValue(new Pair(presentialGroups, onlineGroups));

            // These keys are the ones CreateOrderResultHandler writes after a successful order.
            int typeId = CoreApplication.serviceLocator.getDatabase().readInt("TYPE_ID_V20");
            int groupId = CoreApplication.serviceLocator.getDatabase().readInt("GROUP_ID_V20");

            PrefsStore database = CoreApplication.serviceLocator.getDatabase();
            if (!database.readBoolean("ON_V20")) {
                // Reads back the pair set just above instead of using the parameters directly.
                Pair groups = (Pair) viewModel.getPaymentTypeGroups().getValue();
                // Searches only the first list of the pair, which holds the groups paid at delivery
                // or pickup.
                List<PaymentTypeGroup> list = groups != null ? (List<PaymentTypeGroup>) groups.getFirst() : null;
                if (list != null) {
                    for (PaymentTypeGroup group : list) {
                        if (group.getId() == groupId) {
                            List types = group.getPaymentTypes();
                            if (types != null) {
                                Iterator it = types.iterator();
                                while (it.hasNext()) {
                                    PaymentType type = (PaymentType) it.next();
                                    // Example: saved group 3 and type 7 match only a type 7 inside
                                    // group 3; a type 7 in any other group is ignored.
                                    if (type.getId() == typeId) {
                                        viewModel.getLoading().setValue(Boolean.FALSE);
                                        viewModel.getOfflinePayment().setValue(new Pair(type, group));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The same empty list fills both sides, so observers get a non-null pair with no
            // groups on failure.
            List entry = CollectionsKt.emptyList();
            viewModel.getPaymentTypeGroups().setValue(new Pair(entry, entry));
        }

        return Unit.INSTANCE;
    }

    public PaymentTypeSelectionHandler(CheckoutViewModel checkoutViewModel) {
        super(3);
        this.viewModel = checkoutViewModel;
    }
}
