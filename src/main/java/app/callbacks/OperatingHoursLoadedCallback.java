/*
 * Handles the operating-hours result for BrandInfoActivity. It receives the days list as its first
 * argument and an error string as its third. On success it writes a heading plus the days'
 * description into operatingHoursView. It then requests the brand's reviews by key and hands them
 * to BrandReviewsHandler, so reviews load only after the hours succeed. On error it closes the
 * dialog in ActiveDialogHolder and shows the error as a long toast.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import app.remote.MarketApi;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.OperatingDay;
import dialog.ActiveDialogHolder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;
import toast.ToastHolder;
import ui.binding.BrandInfoBinding;

import java.util.List;

public final class OperatingHoursLoadedCallback
extends Lambda
implements Function3 {
    public final BrandInfoActivity activity;
    /**
     * The identifier passed to fetchReviews.
     */
    public final String key;

    public OperatingHoursLoadedCallback(BrandInfoActivity brandInfoActivity, String string2) {
        super(3);
        this.activity = brandInfoActivity;
        this.key = string2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        List list = (List) object;
        String string1 = (String) object2;
        String string2 = (String) object3;
        BrandInfoActivity brandInfoActivity = this.activity;
        // Success is decided by the third argument alone.
        if (string2 == null) {
            BrandInfoBinding binding = brandInfoActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            OperatingDay.Companion.getClass();
            String text = "Pr\u00f3ximos hor\u00e1rios:\n".concat(OperatingDay.Companion.getDescriptionStringForOperatingDays(list));
            binding.operatingHoursView.setText(text);
            MarketApi marketApi = ServiceLocator.instance.getMarketApi();
            BrandReviewsHandler handler = new BrandReviewsHandler(brandInfoActivity);
            // Reviews are chained from here, so a failed hours load never fetches reviews.
            marketApi.fetchReviews(this.key, handler);
        } else {
            // Only the error path closes the dialog held in ActiveDialogHolder.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog shownDialog = ActiveDialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            Intrinsics.checkNotNullParameter(brandInfoActivity, "context");
            Log.d("A", string2);
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast errorToast = Toast.makeText(brandInfoActivity, string2, 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
