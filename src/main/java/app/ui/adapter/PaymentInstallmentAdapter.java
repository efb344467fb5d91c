/*
 * Lists the installment options of a payment type as selectable rows that show the number of
 * parcels. A row is locked when the current order's total from CurrentOrder is below the
 * installment's minimum value: the checkbox gives way to a lock icon and a minimum-price message,
 * the count turns gray and the row gets a different click listener. The selected row is found by
 * id against selectedInstallment and gets a checked box and its own outline. onCreateViewHolder
 * saves each row's original text colors in a tag so that every bind can restore them.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.checkout.InstallmentSelectHandler;
import app.click.ClickDispatcher;
import app.events.ActivityTracker;
import bindings.CategoriesBinding;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import format.FormatUtils;
import kotlin.jvm.functions.Function1;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentInstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<PaymentType.Installment, Unit> onInstallmentClick;
    /**
     * Read on every bind to mark the checked row; this class only ever sets it to null, so
     * whatever changes it must rebind rows for the checks and outlines to update.
     */
    public PaymentType.Installment selectedInstallment;
    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder does nothing.
     */
    public final List<PaymentType.Installment> installments;

    /**
     * InstallmentSelectHandler is stored as Function1<Installment, Unit> and passed to every
     * holder.
     */
    public PaymentInstallmentAdapter(List<PaymentType.Installment> data, InstallmentSelectHandler onInstallmentClick) {
        this.installments = data;
        this.onInstallmentClick = onInstallmentClick;
        selectedInstallment = null;
    }

    @Override
    public int getItemCount() {
        List<PaymentType.Installment> installments2 = installments;
        return installments2 != null ? installments2.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Other holder types, a null list and null entries are skipped, leaving such a row's views
        // as they were.
        if (holder instanceof InstallmentViewHolder) {
            List<PaymentType.Installment> list = installments;
            if (list != null) {
                PaymentType.Installment item = list.get(position);
                if (item != null) {
                    InstallmentViewHolder installmentViewHolder = (InstallmentViewHolder) holder;
                    PaymentType.Installment selected = selectedInstallment;
                    CategoriesBinding viewBinding = installmentViewHolder.binding;
                    ((TextView) viewBinding.numberOfParcelsTextView).setText(item.getNumberOfParcels() + "x");
                    // Every row is first reset to the unlocked state with its own click listener,
                    // so a recycled row never keeps the previous item's state or listener.
                    viewBinding.checkBox.setVisibility(View.VISIBLE);
                    viewBinding.lock.setVisibility(View.GONE);
                    viewBinding.minOrderValueTextView.setVisibility(View.GONE);
                    // The tag holds the ColorStateList saved when the row was created, so a gray
                    // count left by a locked item is undone.
                    viewBinding.numberOfParcelsTextView.setTextColor((ColorStateList) viewBinding.numberOfParcelsTextView.getTag());
                    viewBinding.itemLayout.setOnClickListener(new MultiClickListener(3, installmentViewHolder, item));
                    if (item.getMinValue() != null) {
                        // A row is locked only when the item has a minimum and the order total is
                        // strictly below it: minimum 100 with total 80 locks it, total 100 does
                        // not.
                        if (CurrentOrder.Companion.getInstance().getTotalPrice() < item.getMinValue()) {
                            CheckBox checkBox = (CheckBox) viewBinding.checkBox;
                            checkBox.setVisibility(8);
                            AppCompatImageView appCompatImageView = (AppCompatImageView) viewBinding.lock;
                            appCompatImageView.setVisibility(0);
                            TextView textView = (TextView) viewBinding.minOrderValueTextView;
                            textView.setVisibility(0);
                            ActivityTracker activityTracker = CoreApplication.activityTracker;
                            // Text and color come from ActivityTracker's context; when it or its
                            // resources are null, the message is set to null and the count keeps
                            // its restored color.
                            Context context = activityTracker.context;
                            Resources resources;
                            textView.setText((context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.minimum_order_price, String.valueOf(FormatUtils.formatPrice(item.getMinValue()))));
                            Context context2 = activityTracker.context;
                            if (context2 != null) {
                                Resources resources2 = context2.getResources();
                                if (resources2 != null) {
                                    int color = resources2.getColor(R.color.light_gray_D9);
                                    ((TextView) viewBinding.numberOfParcelsTextView).setTextColor(color);
                                }
                            }
                            ((ConstraintLayout) viewBinding.itemLayout).setOnClickListener(new ClickDispatcher(item, 8));
                        } else {
                            ((ConstraintLayout) viewBinding.itemLayout).setOnClickListener(new MultiClickListener(3, installmentViewHolder, item));
                        }
                    }
                    CheckBox checkBox2 = (CheckBox) viewBinding.checkBox;
                    // Checked when the selection's id equals this item's id, so a selection with
                    // id 3 checks only the row whose item has id 3; the outline follows the
                    // checkbox, button_outline when checked and button_gray_outline otherwise.
                    checkBox2.setChecked(selected != null && item.getId() == selected.getId());
                    ((ConstraintLayout) viewBinding.itemLayout).setBackgroundResource(checkBox2.isChecked() ? R.drawable.button_outline : R.drawable.button_gray_outline);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.installment_recycler_item, parent, false);
        // i takes each child's id before its lookup, so the exception names the first absent one
        // of the five required children.
        int i = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            // The inflated root must be a ConstraintLayout; it is passed to the binding in two
            // argument positions.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.linearLayout3;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
            if (linearLayout != null) {
                i = R.id.lock;
                AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    i = R.id.minOrderValueTextView;
                    TextView minOrderValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);
                    if (minOrderValueTextView != null) {
                        i = R.id.numberOfParcelsTextView;
                        TextView numberOfParcelsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.numberOfParcelsTextView);
                        if (numberOfParcelsTextView != null) {
                            // Saved once per row before any bind can gray the count; the reset in
                            // onBindViewHolder reads it back.
                            numberOfParcelsTextView.setTag(numberOfParcelsTextView.getTextColors());
                            return new InstallmentViewHolder(new CategoriesBinding(constraintLayout, checkBox, constraintLayout, linearLayout, lock, minOrderValueTextView, numberOfParcelsTextView, 3), onInstallmentClick);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Always fails; the adapter needs its installments and click handler.
    public PaymentInstallmentAdapter() {
        throw null;
    }
}
