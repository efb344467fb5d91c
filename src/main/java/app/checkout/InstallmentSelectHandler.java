/*
 * Handles a tap on an installment option in the installments bottom sheet. It records the choice
 * on the sheet, enables and tints the footer button, copies the choice into the list adapter, and
 * asks the adapter to rebind.
 */
package app.checkout;

import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.PaymentInstallmentAdapter;
import com.caltanor.core.model.PaymentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final class InstallmentSelectHandler extends Lambda implements Function1 {
    public final InstallmentsBottomSheet fragment;

    public InstallmentSelectHandler(InstallmentsBottomSheet installmentBottomSheet) {
        super(1);
        this.fragment = installmentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentType.Installment installment = (PaymentType.Installment) obj;
        Intrinsics.checkNotNullParameter(installment, "it");
        InstallmentsBottomSheet installmentBottomSheet = this.fragment;
        // The header view is used as the RecyclerView and the footer view as the confirm button.
        // Both casts fail if the binding holds other view types.
        RecyclerView.Adapter adapter = ((RecyclerView) installmentBottomSheet.binding.headerView).getAdapter();
        PaymentInstallmentAdapter paymentInstallmentAdapter = null;
        // If the adapter is missing or of another type, the choice is not copied into it, but the
        // sheet still stores the selection and enables the button.
        if (adapter instanceof PaymentInstallmentAdapter) {
            paymentInstallmentAdapter = (PaymentInstallmentAdapter) adapter;
        }
        // The sheet's field is set first. The adapter then reads the same value from it, so the
        // two stay equal.
        installmentBottomSheet.selectedInstallment = installment;
        ((Button) installmentBottomSheet.binding.footerView).setEnabled(true);
        ((Button) installmentBottomSheet.binding.footerView).setBackgroundTintList(ContextCompat.getColorStateList(installmentBottomSheet.requireContext(), caltanor.fgl.com.diretodocampo.R.color.app_color));
        if (paymentInstallmentAdapter != null) {
            paymentInstallmentAdapter.selectedInstallment = installmentBottomSheet.selectedInstallment;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) installmentBottomSheet.binding.headerView).getAdapter();
        if (adapter2 != null) {
            // notifyDataSetChanged rebinds every row, so rows drawn with the previous selection
            // are redrawn too, not only the tapped one.
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
