/*
 * Receives the result of loading a market's payment types. With no error, it groups the list by
 * kind and binds it to the activity's payment list. Otherwise it logs the message and shows it in
 * a long toast.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.PaymentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;
import app.ui.adapter.PaymentTypeAdapter2;
import ui.binding.MarketInfoBinding;

/** Shows the market's payment types, or the error message as a toast. */
public final class PaymentTypesLoadedCallback extends Lambda implements Function2 {
    public final MarketInfoActivity activity;

    public PaymentTypesLoadedCallback(MarketInfoActivity marketInfoActivity) {
        super(2);
        this.activity = marketInfoActivity;
    }

    @Override
    public final Object invoke(Object paymentTypes, Object error) {
        List list2 = (List) paymentTypes;
        String str = (String) error;
        // The list must be non-null even when an error is passed. A null list throws before the
        // error is looked at.
        Intrinsics.checkNotNullParameter(list2, "paymentTypes");
        MarketInfoActivity activity = this.activity;
        if (str == null) {
            ArrayList grouped = PaymentType.Companion.groupByKind(list2);
            PaymentTypeAdapter2 paymentTypeAdapter2 = new PaymentTypeAdapter2(grouped);
            MarketInfoBinding marketInfoBinding = activity.binding;
            if (marketInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            marketInfoBinding.paymentTypesList.setAdapter(paymentTypeAdapter2);
        } else {
            Intrinsics.checkNotNullParameter(activity, "context");
            Log.d("A", str);
            // Cancelling the toast kept in ToastHolder before showing a new one keeps messages
            // from queuing up behind each other.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(activity, str, Toast.LENGTH_LONG);
            // The new toast is stored so the next message can cancel it.
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
