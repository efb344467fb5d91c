/*
 * Bottom sheet that lists payment types in a vertical RecyclerView, with a button and Compose
 * content. onCreateDialog runs first: it inflates CategoriesBinding and sets a
 * NonDraggableListener, built from a screen size value, to run when the dialog is shown. onStart
 * then builds a PaymentTypeAdapter from paymentTypes with a PaymentTypeClickHandler and wires the
 * views, so paymentTypes must be assigned before the sheet starts.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import animation.ViewClickListener;
import app.network.ScreenSizeHelper;
import app.ui.adapter.PaymentTypeAdapter;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import databinding.CategoriesBinding;
import caltanor.fgl.com.diretodocampo.R;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentTypeBottomSheet2 extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @Override
    public final void onStart() {
        super.onStart();
        // paymentTypes defaults to an empty list, so a sheet started without setting it hands the
        // adapter no items.
        List<PaymentType> paymentTypes = this.paymentTypes;
        PaymentTypeClickHandler clickHandler = new PaymentTypeClickHandler(this);
        PaymentTypeAdapter adapter = new PaymentTypeAdapter(paymentTypes, clickHandler);
        CategoriesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's views are cast to their concrete types; a layout whose views differ would
        // fail here with ClassCastException.
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        requireContext();
        // Orientation 1 is vertical; false keeps the items in non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding.button).setOnClickListener(new ViewClickListener(this, 12));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ComposeView) binding.composeView).setContent(CardsComposeContent.INSTANCE);
    }

    public static final int DEFAULT_FLAG = 0;
    public CategoriesBinding binding;
    public PaymentTypeGroup selectedGroup;
    public PaymentType selectedPaymentType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onSelected;
    public FragmentManager fragmentManager;
    public List<PaymentTypeGroup> groups = CollectionsKt.emptyList();
    public List<PaymentType> paymentTypes = CollectionsKt.emptyList();

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds. The show
        // listener receives the second value of the screen size pair as an int.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        int intValue = ((Number) ScreenSizeHelper.getScreenSize(this.requireActivity()).getSecond()).intValue();
        dialog.setOnShowListener(new NonDraggableListener(intValue));

        // Binding is created here, before onStart reads it; without it, onStart throws on the
        // uninitialized property.
        this.binding = CategoriesBinding.inflate(this.getLayoutInflater());
        dialog.setContentView(this.binding.getRoot());
        return dialog;
    }
}
