/*
 * Bottom sheet that lists payment type groups and reports a choice. Callers fill paymentInfo and
 * onPaymentSelected before showing it, and onCreate copies them into paymentTypeGroups and
 * onPaymentTypeSelected. onCreateDialog inflates the binding and gives the dialog a show listener
 * built from the screen size. onStart then builds the list adapter with a
 * PaymentGroupSelectedListener, wires the action button and sets the initial Compose content. The
 * dialog and its binding are created before onStart, so the binding checks there only throw if
 * that order is broken.
 */
package app.checkout;

import app.ui.adapter.PaymentTypeGroupAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import layouts.PaymentSheetBinding;
import listeners.SharedClickListener;
import app.network.ScreenSizeHelper;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentTypeBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set from onPaymentSelected in onCreate. It stays null when no callback was provided.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentTypeSelected;
    /**
     * Assigned in onCreateDialog; each read in this class throws if it is still unset.
     */
    public PaymentSheetBinding binding;
    /**
     * Starts as null; PaymentGroupSelectedListener replaces it on each pick and passes it to the
     * adapter.
     */
    public PaymentTypeGroup selectedGroup;
    public FragmentManager fragmentManager;
    /**
     * The empty default means the list shows no rows when paymentInfo was never set.
     */
    public List<PaymentTypeGroup> paymentTypeGroups = CollectionsKt.emptyList();
    /** Groups set by callers before show(); copied into paymentTypeGroups when the sheet is created. */
    public List<PaymentTypeGroup> paymentInfo;
    /** Selection callback set by callers before show(); copied into onPaymentTypeSelected on create. */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks keep the empty default list and any earlier callback when nothing was
        // provided. The list reference is shared with the caller, not copied.
        if (this.paymentInfo != null) {
            this.paymentTypeGroups = this.paymentInfo;
        }
        if (this.onPaymentSelected != null) {
            this.onPaymentTypeSelected = this.onPaymentSelected;
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new adapter and listener are built every time onStart runs, replacing the previous
        // adapter; the selection stored on the sheet is kept.
        List<PaymentTypeGroup> groups = this.paymentTypeGroups;
        PaymentGroupSelectedListener groupListener = new PaymentGroupSelectedListener(this);
        PaymentTypeGroupAdapter adapter = new PaymentTypeGroupAdapter(groups, groupListener);
        PaymentSheetBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) sheetBinding.recyclerView;
        requireContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        PaymentSheetBinding sheetBinding2 = this.binding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) sheetBinding2.recyclerView).setAdapter(adapter);
        PaymentSheetBinding sheetBinding3 = this.binding;
        if (sheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) sheetBinding3.actionButton).setOnClickListener(new SharedClickListener(this, 11));
        PaymentSheetBinding sheetBinding4 = this.binding;
        if (sheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ComposeView) sheetBinding4.composeView).setContent(PaymentSheetComposables.initialContent);
    }

    @Override
    public final int getTheme() {
        // The dialog uses the app's bottom sheet theme instead of the default one.
        return caltanor.fgl.com.diretodocampo.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The second value of the screen-size pair is handed, with this sheet, to
        // BottomSheetShowListener, which runs when the dialog is shown.
        int intValue = ((Number) ScreenSizeHelper.getScreenSize(requireActivity()).getSecond()).intValue();
        dialog.setOnShowListener(new BottomSheetShowListener(intValue, this));
        // The binding is inflated here rather than in onCreateView and stored on the sheet, so
        // onStart and PaymentGroupSelectedListener can reach its views.
        PaymentSheetBinding sheetBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        this.binding = sheetBinding;
        dialog.setContentView(sheetBinding.getRoot());
        return dialog;
    }

}
