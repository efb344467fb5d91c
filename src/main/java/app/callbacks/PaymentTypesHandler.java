/*
 * Handles the payment types loaded for one brand in BrandInfoActivity, given the list and a
 * nullable error string. On success it groups the types by kind, shows them in a vertical list,
 * and then starts the operating-days request for the same brand, whose result goes to
 * OperatingHoursLoadedCallback. On error it closes the shared dialog if that dialog is showing,
 * logs the error and shows it in a long toast through the shared ToastHolder slot. The dialog is
 * left untouched on the success path.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.PaymentType;

import dialogs.ActiveDialogHolder;
import toasts.ToastHolder;
import app.remote.MarketApi;
import app.ui.adapter.PaymentTypeAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.BrandInfoBinding;
import services.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public final class PaymentTypesHandler extends Lambda implements Function2 {
    /**
     * The brand whose data is loaded; it is forwarded to the operating-days request and to its
     * callback.
     */
    public final String brandId;
    public final BrandInfoActivity activity;

    public PaymentTypesHandler(BrandInfoActivity activity, String str) {
        super(2);
        this.activity = activity;
        this.brandId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List paymentTypes = (List) obj;
        String str = (String) obj2;
        // The list is checked before the error, so a null list throws even when an error string is
        // present.
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        BrandInfoActivity boundActivity = this.activity;
        if (str == null) {
            PaymentType.Companion companion = PaymentType.Companion;
            companion.getClass();
            // The adapter receives the grouped result, not the raw list.
            ArrayList groupByKind = companion.groupByKind(paymentTypes);
            PaymentTypeAdapter2 paymentTypeAdapter = new PaymentTypeAdapter2(groupByKind);
            boundActivity.binding.paymentTypesList.setAdapter(paymentTypeAdapter);
            BrandInfoBinding binding = boundActivity.binding;
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(boundActivity, 1, false);
            binding.paymentTypesList.setLayoutManager(linearLayoutManager);
            // The operating-days fetch starts only after payment types succeed, so an error here
            // stops the loading chain.
            MarketApi.DefaultImpls.fetchOperatingDays$default(ServiceLocator.INSTANCE.getToken(), null, null, this.brandId, new OperatingHoursLoadedCallback(boundActivity, this.brandId), 7);
        } else {
            Dialog currentDialog = ActiveDialogHolder.dialog;
            if (currentDialog != null ? currentDialog.isShowing() : false) {
                Dialog currentDialog2 = ActiveDialogHolder.dialog;
                if (currentDialog2 != null) {
                    currentDialog2.dismiss();
                }
            }
            Intrinsics.checkNotNullParameter(boundActivity, "context");
            // The error string is non-null on this path, so it is logged as is.
            Log.d("A", str);
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(boundActivity, str, 1);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
