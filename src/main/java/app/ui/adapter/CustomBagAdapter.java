/*
 * Shows the available custom bags as a checkable list, one row per CustomBag, pricing each against
 * the current cart. Binding reads two shared singletons: the cart's item count for the price and
 * the current order's selected bag for the checked state. Rows therefore reflect a change in
 * either only when they are bound again. Clicks on a row's checkbox go through a listener built
 * with the holder and that row's bag, and the onBagClick handler is given to each holder at
 * creation.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.callbacks.CustomBagToggleHandler;
import formatting.FormatUtils;
import bags.CustomBagBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<CustomBag> customBags;
   public final Function1<CustomBag, Unit> onBagClick;
    /**
     * The list is stored as given, not copied, so row count and contents follow later changes to
     * the caller's list once the adapter is notified.
     */
    public CustomBagAdapter(List<CustomBag> customBags, CustomBagToggleHandler onBagClick) {
        Intrinsics.checkNotNullParameter(customBags, "customBags");
        this.customBags = customBags;
        this.onBagClick = onBagClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final var viewBinding = CustomBagBinding
                .inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent
                );
        // The holder receives the list size as it is at creation time, together with the click
        // handler.
        return new CustomBagViewHolder(viewBinding, customBags.size(), onBagClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final var customBagViewHolder = (CustomBagViewHolder) holder;
        final var customBag = customBags.get(position);
        // Number of bags needed for the current cart, each charged at the bag's value
        double bagCount = Math.ceil(Cart.Companion.getInstance().getItemsCount() / customBag.getItemsCapacity());
        // Example: a bag valued 1.50 with a bagCount of 2 yields 3.0, which is what the title
        // shows after currency formatting.
        double totalValue = customBag.getValue() * bagCount;
        CustomBagBinding binding = customBagViewHolder.binding;
        ((TextView) binding.titleTextView).setText(customBag.getName() + " - " + FormatUtils.formatCurrency(Double.valueOf(totalValue)));
        CheckBox checkBox = (CheckBox) binding.checkBox;
        CustomBag selectedBag = CurrentOrder.Companion.getInstance().getCustomBag();
        // Checked only when the order has a selected bag and its id matches this row's; with no
        // selected bag every row is unchecked.
        checkBox.setChecked(selectedBag != null && customBag.getId() == selectedBag.getId());
        checkBox.setOnClickListener(new MultiClickListener(2, customBagViewHolder, customBag));
        // The checked state is read back after setChecked so the title is bold exactly on the
        // selected bag's row.
        boolean checked = checkBox.isChecked();
        ((TextView) binding.titleTextView).setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        View line = (View) binding.line;
        // The divider is hidden when position + 1 equals the holder's index and made visible
        // otherwise. Setting VISIBLE explicitly matters because a recycled holder may still carry
        // GONE from an earlier row.
        if (position + 1 == customBagViewHolder.index) {
            Intrinsics.checkNotNullExpressionValue(line, "viewBinding.line");
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return customBags.size();
    }
}
