/*
 * Bottom sheet that lists a payment type's installment options and lets the user confirm or leave.
 * The caller fills installments, the payment fields and the two listeners before the sheet starts.
 * onCreateDialog inflates the layout and keeps its views in binding. onStart builds the list
 * adapter from installments and attaches click handlers bound to the sheet itself, with row taps
 * going to an InstallmentSelectHandler.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.click.ClickDispatcher;
import app.click.ClickRouter;
import app.ui.adapter.PaymentInstallmentAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ContainerHolder;

public final class InstallmentsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Holds the inflated views and is set in onCreateDialog. Each access in onStart throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public ContainerHolder binding;
    /**
     * Empty until the caller assigns a list. It is read in onStart, so a list assigned after the
     * sheet has started is not shown until the next start.
     */
    public List<PaymentType.Installment> installments = CollectionsKt.emptyList();
    /**
     * The listener for leaving the sheet, exposed through getOnFinish and setOnFinish.
     */
    public Function0<Unit> onCancelListener;
    /**
     * Receives the chosen group and type, exposed through getOnPaymentSelected and
     * setOnPaymentSelected.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onConfirmListener;
    public PaymentType paymentType;
    public PaymentTypeGroup paymentTypeGroup;
    public PaymentType.Installment selectedInstallment;
    public static final int INITIAL_MODE = 0;

    /** The confirm action, under the name the click router reads. */
    public final Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> getOnPaymentSelected() {
        return onConfirmListener;
    }

    /**
     * Replaces the confirm listener; the sheet holds one at a time.
     */
    public final void setOnPaymentSelected(Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> listener) {
        onConfirmListener = listener;
    }

    /** The action run when the sheet is done, under the name the click router reads. */
    public final Function0<Unit> getOnFinish() {
        return onCancelListener;
    }

    /**
     * Replaces the finish listener, which is stored in onCancelListener.
     */
    public final void setOnFinish(Function0<Unit> listener) {
        onCancelListener = listener;
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bVar = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent, because the root becomes the dialog's content view below.
        View inflate = getLayoutInflater().inflate(R.layout.installments_bottom_sheet, null, false);
        // i always holds the ID being looked up, so a failed lookup reports that view. For
        // example, a missing continueButton puts its resource name in the exception.
        int i = R.id.contentRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.contentRecyclerView);
        if (recyclerView != null) {
            i = R.id.continueButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.continueButton);
            if (button != null) {
                i = R.id.refuseButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.refuseButton);
                if (button2 != null) {
                    i = R.id.subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView2 != null) {
                            i = R.id.topContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topContainer);
                            if (linearLayout != null) {
                                // Built only after all six children were found, so none of the
                                // views it receives is null.
                                ContainerHolder containerHolder = new ContainerHolder((ConstraintLayout) inflate, recyclerView, button, button2, textView, textView2, linearLayout, 1);
                                this.binding = containerHolder;
                                ConstraintLayout container = containerHolder.getContainer();
                                // The dialog is returned only on this path, with the binding's
                                // root as its content.
                                bVar.setContentView(container);
                                return bVar;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; no dialog is created in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start creates a new adapter from the current installments list, with row taps
        // passed to an InstallmentSelectHandler for this sheet.
        List<PaymentType.Installment> list = this.installments;
        PaymentInstallmentAdapter paymentInstallmentAdapter = new PaymentInstallmentAdapter(list, new InstallmentSelectHandler(this));
        ContainerHolder containerHolder = this.binding;
        if (containerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) containerHolder.footerView).setOnClickListener(new ClickRouter(this, 15));
        ContainerHolder containerHolder2 = this.binding;
        if (containerHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) containerHolder2.headerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ContainerHolder containerHolder3 = this.binding;
        if (containerHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) containerHolder3.headerView).setAdapter(paymentInstallmentAdapter);
        ContainerHolder containerHolder4 = this.binding;
        if (containerHolder4 != null) {
            ((Button) containerHolder4.payload).setOnClickListener(new ClickDispatcher(this, 15));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
