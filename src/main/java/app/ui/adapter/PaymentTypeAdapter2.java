/*
 * Lists payment types grouped under section headers, where each entry in items is either a header
 * (title set) or a payment type row. getItemViewType chooses the layout from that title, and
 * onCreateViewHolder inflates the header card or the item row and checks its required children.
 * onBindViewHolder then fills whichever holder type it gets: header titles become fixed Portuguese
 * labels, while item rows show the type's image, label and optional maximum order value. Item
 * holders receive onPaymentTypeClick, which the only constructor sets to null, and the row click
 * goes through a ClickListener built with the holder and the payment type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;

import java.util.ArrayList;
import java.util.List;

import formatting.FormatUtils;
import handlers.ClickListener;
import layoutbinding.DialogBottomSheetBinding;
import caltanor.fgl.com.diretodocampo.R;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PaymentTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PaymentTypeItem> items;
    public final Function1<PaymentType, Unit> onPaymentTypeClick;
    /**
     * Header and item types are 1 and 2; they are instance fields but are only compared against
     * each other and against the value from getItemViewType.
     */
    public final int HEADER_VIEW_TYPE = 1;
    public final int ITEM_VIEW_TYPE = 2;

    public PaymentTypeAdapter2(ArrayList<PaymentTypeItem> items) {
        this.items = items;
        this.onPaymentTypeClick = null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null title makes the row a header, even when the item also carries a payment
        // type.
        return items.get(position).title != null ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.payment_type_recycler_header, parent, false);
            // The header layout's root is cast to CardView and must contain headerTextView;
            // without it, creation fails with the resource name in the message.
            TextView headerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTextView);
            if (headerTextView == null) {
                String resourceName = view.getResources().getResourceName(R.id.headerTextView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new CardViewHolder2(
                    new views.SingleViewBinding((CardView) view, headerTextView)
            );
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.old_payment_type_recycler_item, parent, false);
            // The inflated root serves as the layout and is passed to the binding twice, as root
            // and as container.
            LinearLayout layout = (LinearLayout) view;
            // Id reported in the exception when a required child view is missing
            int missingId = R.id.minOrderValueTextView;
            TextView minOrderValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);
            if (minOrderValueTextView != null) {
                // Children are looked up in a fixed order, and each success advances missingId to
                // the next id, so the exception names the first child that is absent. For example,
                // if numberOfParcelsTextView is missing, the message carries its resource name.
                missingId = R.id.numberOfParcelsTextView;
                TextView numberOfParcelsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.numberOfParcelsTextView);
                if (numberOfParcelsTextView != null) {
                    missingId = R.id.paymentTypeImageView;
                    ImageView paymentTypeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);
                    if (paymentTypeImageView != null) {
                        return new PaymentTypeViewHolder2(
                                new DialogBottomSheetBinding(layout, layout, minOrderValueTextView,
                                        numberOfParcelsTextView, paymentTypeImageView, 3),
                                onPaymentTypeClick
                        );
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentTypeItem item = items.get(position);
        String name;
        if (holder instanceof CardViewHolder2) {
            CardViewHolder2 cardViewHolder = (CardViewHolder2) holder;
            // A null title on a header holder clears the text rather than leaving a recycled
            // header's label.
            if (item.title != null) {
                // Titles match exactly and case-sensitively; any other value, such as "Credit" or
                // "pix", falls to the default label.
                switch (item.title) {
                    case "credit":
                        name = "Crédito";
                        break;
                    case "debit":
                        name = "Débito";
                        break;
                    case "online":
                        name = "Pagamento Online";
                        break;
                    default:
                        name = "Vale";
                        break;
                }
            } else {
                name = "";
            }
            ((TextView) cardViewHolder.binding.view).setText(name);
        } else if (holder instanceof PaymentTypeViewHolder2) {
            // Rows without a payment type are skipped entirely, so none of their views are set in
            // this call.
            PaymentType paymentType = item.paymentType;
            if (paymentType != null) {
                // The row's click listener is rebuilt on every bind with this holder and
                // paymentType, so a recycled row reports the type it now shows.
                PaymentTypeViewHolder2 paymentTypeViewHolder = (PaymentTypeViewHolder2) holder;
                Context context = CoreApplication.Companion.getAppContext();
                Glide.with(context)
                        .load(paymentType.getImage())
                        .into((ImageView) paymentTypeViewHolder.binding.paymentTypeImageView);

                ((TextView) paymentTypeViewHolder.binding.numberOfParcelsTextView)
                        .setText(paymentType.getDisplayLabelName());

                TextView minOrderValueTextView = (TextView) paymentTypeViewHolder.binding.minOrderValueTextView;
                // Example: a max order value of 100 is formatted by FormatUtils.formatCurrency and
                // appended to this prefix; a null value hides the view instead.
                String prefix = "Pedido máximo: ";
                if (paymentType.getMaxOrderValue() != null) {
                    String formattedValue = FormatUtils.formatCurrency(paymentType.getMaxOrderValue());
                    minOrderValueTextView.setText(prefix + formattedValue);
                    // Visibility is set in both branches, so a recycled row that was hidden for a
                    // type without a limit shows again.
                    minOrderValueTextView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(minOrderValueTextView, "viewBinding.minOrderValueTextView");
                    minOrderValueTextView.setVisibility(View.GONE);
                }
                ((LinearLayout) paymentTypeViewHolder.binding.container).setOnClickListener(new ClickListener(
                        5,
                        paymentTypeViewHolder,
                        paymentType
                ));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
