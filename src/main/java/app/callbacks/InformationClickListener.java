/*
 * One click listener class serves two controls on InformationActivity, and actionIndex chooses the
 * behavior. Index 0 copies the current checkbox state into the loaded Client. Any other index
 * opens a DeliveryAddressSheet with prefill enabled, and InformationRefreshAction runs when the
 * user confirms in that sheet.
 */
package app.callbacks;

import android.view.View;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.singletons.Client;

import androidx.fragment.app.FragmentManager;
import app.checkout.DeliveryAddressSheet;
import kotlin.jvm.internal.Intrinsics;

public final class InformationClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, including negatives, opens the address sheet.
     */
    public final int actionIndex;
    public final InformationActivity activity;

    public InformationClickListener(InformationActivity informationActivity, int i) {
        this.actionIndex = i;
        this.activity = informationActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionIndex;
        InformationActivity informationActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = InformationActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(informationActivity, "this$0");
                // The checkbox is read at click time, so the stored value is its state after the
                // toggle.
                Client.Companion.load().setHasMeliuz(informationActivity.binding.checkBoxMeliuz.isChecked());
                break;
            default:
                int i3 = InformationActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(informationActivity, "this$0");
                final DeliveryAddressSheet deliveryAddressSheet = new DeliveryAddressSheet();
                // Set before show so that the sheet sees both settings when it starts.
                deliveryAddressSheet.prefillEnabled = true;
                deliveryAddressSheet.onConfirm = new InformationRefreshAction(informationActivity);
                FragmentManager supportFragmentManager = informationActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // Committing a fragment after the state is saved would throw
                // IllegalStateException; in that case the click does nothing.
                if (!supportFragmentManager.isStateSaved()) {
                    deliveryAddressSheet.show(supportFragmentManager, "Delivery Information Bottom Sheet");
                }
                break;
        }
    }
}
