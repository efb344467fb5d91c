/*
 * Lists payment types as selectable cards, each with an optional image, a title, an optional
 * maximum-value line and a checkbox. onCreateViewHolder inflates one layout and gathers its
 * required child views into a binding, throwing with the missing view's name if one is absent.
 * onBindViewHolder fills a card from the type at that position and checks it when its id matches
 * selectedType. A tap on the card goes through the holder to the handler given to the constructor.
 * selectedType is a public field the caller sets, and cards only reflect a new value after they
 * are bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PaymentType;

import app.checkout.PaymentTypeClickHandler;
import format.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ui.binding.PaymentTypeItemBinding;

import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentTypeAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports 0 and no rows are shown.
     */
    public final List<PaymentType> types;

    public final Function1<PaymentType, Unit> onTypeClick;

    /**
     * Starts null, so no card is checked until a caller assigns a selection.
     */
    public PaymentType selectedType;

    public PaymentTypeAdapter(List<PaymentType> types, PaymentTypeClickHandler onTypeClick) {
        this.types = types;
        this.onTypeClick = onTypeClick;
        this.selectedType = null;
    }

    @Override
    public int getItemCount() {
        return types != null ? types.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns PaymentTypeViewHolder.
        PaymentTypeViewHolder vh = (PaymentTypeViewHolder) holder;

        PaymentType type;
        List<PaymentType> list = this.types;

        if (list != null) {
            type = list.get(position);
        } else {
            type = null;
        }

        if (type != null) {

            PaymentType currentSelection = this.selectedType;

            PaymentTypeItemBinding viewBinding = vh.binding;

            // The image is shown when the type has one and cleared and hidden otherwise.
            if (!(type.getImage() == null || StringsKt.isBlank(type.getImage()))) {
                Context context = CoreApplication.ServiceLocator.getAppContext();
                Glide.with(context)
                        .load(type.getImage())
                        .into(viewBinding.paymentTypeImageView);
                ImageView iv = viewBinding.paymentTypeImageView;
                iv.setVisibility(View.VISIBLE);
            } else {
                ImageView iv = viewBinding.paymentTypeImageView;
                // Clearing cancels any Glide load still pending for the type this recycled view
                // showed before, so that image cannot arrive after the view is hidden.
                Glide.with(CoreApplication.ServiceLocator.getAppContext()).clear(iv);
                iv.setVisibility(View.GONE);
            }

            viewBinding.titleTextView.setText(type.getDisplayName());

            TextView minOrderText = viewBinding.minOrderValueTextView;

            // Only a null getMaxOrderValue() hides the line. When it is null the second test
            // reduces to 0 <= 0 and holds, while any non-null value, zero or negative included,
            // takes the else branch. For example, 50.0 shows Valor máximo followed by
            // FormatUtils.formatDouble(50.0).
            if ((type.getMaxOrderValue() == null) &&
                    ((type.getMaxOrderValue() == null ? 0 : type.getMaxOrderValue().intValue()) <= 0)) {

                // The line is made visible again below for a later type with a maximum.
                minOrderText.setVisibility(View.GONE);
            } else {
                minOrderText.setVisibility(View.VISIBLE);
                minOrderText.setText("Valor m\u00e1ximo " +
                        (type.getMaxOrderValue() != null ?
                                FormatUtils.formatDouble(type.getMaxOrderValue()) :
                                (String) null));
            }

            // A new listener is set on every bind so the captured type is the one this card now
            // shows; it forwards to the holder's onClick, which is the adapter's onTypeClick.
            viewBinding.rootCard.setOnClickListener(v -> {

                vh.onClick.invoke(type);
            });

            // Selection compares getId() values rather than object identity, so a different
            // PaymentType instance with the selected id still shows as checked.
            viewBinding.checkBox.setChecked(
                    currentSelection != null && type.getId() == currentSelection.getId());

            // The background follows the checkbox state just set: button_outline for the checked
            // card, button_gray_outline otherwise.
            viewBinding.rootCard.setBackgroundResource(viewBinding.checkBox.isChecked() ?
                    R.drawable.button_outline : R.drawable.button_gray_outline);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.payment_type_recycler_item, parent, false);
        // viewId is reassigned before each lookup, so the exception at the end names whichever
        // view was missing.
        int viewId = R.id.checkBox;

        View viewCheckBox = ViewBindings.findChildViewById(itemView, viewId);

        if (viewCheckBox != null) {
            CheckBox checkBox = (CheckBox) viewCheckBox;

            // The inflated root is passed to the binding twice, once as its root and once as its
            // container.
            ConstraintLayout container = (ConstraintLayout) itemView;

            viewId = R.id.descriptionTextView;

            View viewDescriptionTextView = ViewBindings.findChildViewById(itemView, viewId);

            if (viewDescriptionTextView != null) {
                TextView textView = (TextView) viewDescriptionTextView;

                viewId = R.id.minOrderValueTextView;

                View viewMinOrderValueTextView = ViewBindings.findChildViewById(itemView, viewId);

                if (viewMinOrderValueTextView != null) {
                    TextView textView2 = (TextView) viewMinOrderValueTextView;

                    viewId = R.id.paymentTypeImageView;

                    View paymentTypeImageView = ViewBindings.findChildViewById(itemView, viewId);

                    if (paymentTypeImageView != null) {
                        ImageView imageView = (ImageView) paymentTypeImageView;

                        PaymentTypeItemBinding binding = new PaymentTypeItemBinding(
                                (ConstraintLayout) itemView, checkBox, container, textView, textView2, imageView);

                        return new PaymentTypeViewHolder(binding, onTypeClick);

                    }
                }
            }
        }

        // Reached only when one of the findChildViewById lookups returned null.
        String missingId =
                itemView.getResources().getResourceName(viewId);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
