/*
 * Shows the lines of one order in a RecyclerView, one row per OrderItem, with description,
 * formatted total price, amount, portion label and product image. onCreateViewHolder inflates the
 * row, checks that all nine required children exist and wraps them in an OrderDetailBinding.
 * onBindViewHolder fills the row and then settles the optional labels: out-of-stock rows show only
 * the stock notice, while other rows show the added-by-market and original-amount labels when they
 * apply. Each optional label is set or hidden on every bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network.SpannableTextStyler;
import bindings.ListUtils;
import bindings.OrderDetailBinding;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.orders.model.OrderItem;
import format.FormatUtils;

import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.diretodocampo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;

public final class OrderItemAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed; the row count and every bind read it directly.
     */
    public final List<OrderItem> orderItems;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, which only returns OrderItemViewHolder.
        OrderItemViewHolder holder1 = (OrderItemViewHolder) holder;
        OrderItem item = orderItems.get(position);
        OrderDetailBinding viewBinding = holder1.binding;
        ((TextView) viewBinding.descriptionTextView).setText(item.getDescription());
        ((TextView) viewBinding.totalPriceTextView).setText(FormatUtils.formatPrice(item.getTotalPrice()));
        // Items sold by weight whose unit is not "unit" show a portion label; otherwise the label
        // is cleared, so a recycled row does not carry it over.
        if (item.getAmountInKilo() != null && !Objects.equals(item.getUnit(), "unit")) {
            ((TextView) viewBinding.unitTextView).setText(viewBinding.getRoot().getContext().getString(R.string.portion));
        } else {
            ((TextView) viewBinding.unitTextView).setText("");
        }
        TextView textView = (TextView) viewBinding.currentAmountTextView;
        // Text size is set on every bind from ListUtils.getTextSize() before the amount text is
        // written.
        SpannableTextStyler.resizeText(textView, ListUtils.getTextSize(), 15);
        textView.setText(item.getAmountText());
        String tag = CoreApplication.TAG;
        // Glide is given the application context, so the load is not tied to an activity or
        // fragment lifecycle; into() on a reused ImageView replaces its earlier request, and
        // centerInside scales the image to fit inside the view.
        Context appContext = CoreApplication.ServiceLocator.getAppContext();
        ((RequestBuilder) Glide.with(appContext).load(item.getImage()).centerInside()).into((ImageView) viewBinding.imageView);
        boolean outOfStock = item.getOutOfStock();
        TextView outOfStockTextView = (TextView) viewBinding.outOfStockTextView;
        // Shown only for out-of-stock items.
        outOfStockTextView.setVisibility(outOfStock ? View.VISIBLE : View.GONE);
        // Out-of-stock rows hide both extra labels and return here, so the amount comparison below
        // never runs for them; 8 is View.GONE and 0 is View.VISIBLE.
        if (outOfStock) {
            TextView originalAmountTextView = (TextView) viewBinding.originalAmountTextView;
            originalAmountTextView.setVisibility(8);
            TextView addedByMarketTextView = (TextView) viewBinding.addedByMarketTextView;
            addedByMarketTextView.setVisibility(8);
            return;
        }
        TextView addedByMarketTextView = (TextView) viewBinding.addedByMarketTextView;
        // Shown only for items added by the market and hidden otherwise, so a recycled row does
        // not keep the label.
        addedByMarketTextView.setVisibility(item.getAddedByMarket() ? 0 : 8);
        TextView originalAmountTextView = (TextView) viewBinding.originalAmountTextView;
        // Example: original amount 3 and current amount 2 make amountChanged true, so the row
        // shows the original amount; equal amounts hide the label.
        boolean amountChanged = !(item.getOriginalAmount() == item.getAmount());
        if (amountChanged) {
            // Items whose unit is "unit" show the original amount passed through round(..., 2),
            // all other units show getOriginalAmountInKiloText; the text is written only when the
            // amount changed, and the label is hidden otherwise, so old text on a recycled row is
            // never visible.
            originalAmountTextView.setText(viewBinding.getRoot().getContext().getString(R.string.original_amount,
                    !Objects.equals(item.getUnit(), "unit") ? item.getOriginalAmountInKiloText()
                    : formatting.DecimalsKt.round(item.getOriginalAmount(), 2)));
        }
        originalAmountTextView.setVisibility(amountChanged ? 0 : 8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_recycler_item, parent, false);
        // missingId follows each lookup, so the exception names the first of the nine required
        // children that is absent, for example unitTextView when only that one is missing.
        int missingId = R.id.addedByMarketTextView;
        TextView addedByMarketTextView = (TextView) ViewBindings.findChildViewById(view, R.id.addedByMarketTextView);
        if (addedByMarketTextView != null) {
            missingId = R.id.currentAmountTextView;
            TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currentAmountTextView);
            if (currentAmountTextView != null) {
                missingId = R.id.descriptionTextView;
                TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                if (descriptionTextView != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.originalAmountTextView;
                        TextView originalAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.originalAmountTextView);
                        if (originalAmountTextView != null) {
                            missingId = R.id.outOfStockTextView;
                            TextView outOfStockTextView = (TextView) ViewBindings.findChildViewById(view, R.id.outOfStockTextView);
                            if (outOfStockTextView != null) {
                                missingId = R.id.totalPriceTextView;
                                TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                if (totalPriceTextView != null) {
                                    missingId = R.id.unitTextView;
                                    TextView unitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.unitTextView);
                                    if (unitTextView != null) {
                                        missingId = R.id.valuesContainer;
                                        LinearLayout valuesContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.valuesContainer);
                                        if (valuesContainer != null) {
                                            // The layout's root must be a ConstraintLayout or this
                                            // cast throws.
                                            return new OrderItemViewHolder(new OrderDetailBinding((ConstraintLayout) view, addedByMarketTextView, currentAmountTextView, descriptionTextView,
                                                    imageView, originalAmountTextView, outOfStockTextView, totalPriceTextView, unitTextView, valuesContainer, 2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The list is held by reference, not copied.
     */
    public OrderItemAdapter(List<OrderItem> list) {
        orderItems = list;
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * The item view is the binding's root, and the binding gives onBindViewHolder direct access to
     * every child of the row.
     */
    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final OrderDetailBinding binding;

        public OrderItemViewHolder(OrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
