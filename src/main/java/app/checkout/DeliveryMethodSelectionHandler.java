/*
 * Callback that receives a market and an optional string once a lookup finishes. It first
 * dismisses the shared loading dialog. Then, only when the string is null and a market is present,
 * it starts the drive-thru flow. The market's restriction flags choose between a document dialog,
 * a person-type prompt and a direct availability check.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;

import dialogs.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodSelectionHandler extends Lambda<Unit> implements Function2<Market, String, Unit> {
    public final AddressDialog this$0;

    public DeliveryMethodSelectionHandler(AddressDialog addressDialog) {
        super(2);
        this.this$0 = addressDialog;
    }

    @Override // lg.p_2
    public final Unit invoke(Market market, String str) {
        Dialog loadingDialog;
        Dialog loadingDialog2;
        Market market2 = market;
        String str2 = str;
        loadingDialog2 = LoadingDialog.dialog;
        // The dialog is closed only if it exists and is showing, so this callback can run when no
        // loading dialog was opened.
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog = LoadingDialog.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // A non-null string or a null market ends the call here; only the loading dialog is
        // affected.
        if (str2 == null && market2 != null) {
            // The document restriction is checked first, so it wins when both restriction flags
            // are set.
            if (market2.getRestrictDeliveryMethodsByDocument()) {
                DocumentConfirmedAction confirmedAction = new DocumentConfirmedAction(this.this$0, DeliveryType.DRIVETHRU, market2);
                Context context = this.this$0.context;
                new DocumentDialog(context, confirmedAction).show();
            } else if (market2.getRestrictDeliveryMethodsByPersonType()) {
                this.this$0.askPersonType(DeliveryType.DRIVETHRU, market2);
            } else {
                // Wholesale mode is switched off only in this unrestricted branch, before the
                // availability check runs.
                Cart.Companion.getInstance().setWholeSaleMode(false);
                this.this$0.checkDeliveryAvailability(DeliveryType.DRIVETHRU, market2);
            }
        }
        return Unit.INSTANCE;
    }
}
