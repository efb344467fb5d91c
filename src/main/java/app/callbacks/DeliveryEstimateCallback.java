/*
 * Handles a delivery-fee estimate on the address screen. It receives a fee, a round-trip fee and
 * an error text, and closes the active dialog. It then either asks the user to confirm the fee or
 * shows an error toast. On confirmation, DeliveryTaxCallback stores both raw fees on the current
 * order and opens the products screen. The market decides whether its service tax is added to the
 * amounts shown.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import a1.ActiveDialogHolder;
import a6.ToastHolder;
import kotlin.Unit;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import app.events.DialogHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import o9.FormatUtils;

import caltanor.fgl.com.diretodocampo.R;

public final class DeliveryEstimateCallback extends Lambda implements Function3 {
    public final Market market;
    public final AddressActivity activity;

    public DeliveryEstimateCallback(AddressActivity addressActivity, Market market) {
        super(3);
        this.market = market;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object tax, Object roundTrip, Object error) {
        double doubleValue = ((Number) tax).doubleValue();
        double doubleValue2 = ((Number) roundTrip).doubleValue();
        String str = (String) error;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        AddressActivity addressActivity = this.activity;
        // A null error means the estimate succeeded.
        if (str == null) {
            boolean z;
            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if (deliveryMethod != null) {
                z = deliveryMethod.isDrivethru();
            } else {
                z = false;
            }
            String str3;
            // The label depends on whether the current order's delivery method is drive-thru; a
            // missing method counts as not drive-thru.
            if (z) {
                str3 = "taxa de Retirada";
            } else {
                str3 = "taxa de entrega";
            }
            Market market = this.market;
            if (market != null) {
                z = market.getShouldSumServiceWithDeliveryTax();
            } else {
                z = false;
            }
            double totalTax = doubleValue;
            // z can only be true when market is non-null. Example: a fee of 5.0, a service tax of
            // 2.0 and summing on gives a shown total of 7.0.
            if (z) {
                totalTax += market.getServiceTax();
            }
            String message;
            // A positive round-trip fee selects the two-amount message. With a round trip of 8.0
            // and the same service tax, it shows 10.0 next to 7.0. Zero or a negative value uses
            // the single-fee message.
            if (doubleValue2 > 0.0d) {
                if (market != null) {
                    z = market.getShouldSumServiceWithDeliveryTax();
                } else {
                    z = false;
                }
                double totalRoundTrip = doubleValue2;
                if (z) {
                    totalRoundTrip += market.getServiceTax();
                }
                message = addressActivity.getString(R.string.round_trip_full_address_tax_message, str3, FormatUtils.formatPrice(Double.valueOf(totalRoundTrip)), FormatUtils.formatPrice(Double.valueOf(totalTax)));
            } else {
                message = addressActivity.getString(R.string.tax_full_address_tax_message, str3, FormatUtils.formatPrice(Double.valueOf(totalTax)));
            }
            // The confirm callback gets the raw fees, not the totals, so the service tax is only
            // part of what is displayed.
            DialogHelper.showYesNoDialog(addressActivity, str3, message, new DeliveryTaxCallback(doubleValue, doubleValue2, addressActivity));
        } else {
            String str4 = "Ocorreram problemas ao estimar o valor da sua entrega.";
            Log.d("A", str4);
            Toast current = ToastHolder.current;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.current = null;
            // 1 is Toast.LENGTH_LONG; the previous toast in ToastHolder is cancelled first, so
            // only the newest one is kept.
            Toast toast = Toast.makeText(addressActivity, str4, 1);
            ToastHolder.current = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
