/*
 * Row holder for an offer card that keeps the inflated binding and the click callback and writes
 * the original-price text. bindOriginalPrice sets that view to the by-x string holding the
 * formatted price, then passes the formatted price on its own to the styler's strike method. The
 * adapter calls it while binding and may call it twice for one row.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.OfferItemBinding;
import formatting.FormatUtils;
import app.network.SpannableTextStyler;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    /** The row view type, read where the click listener first loads this class. */
    public static final int defaultViewType = 0;

    public final OfferItemBinding binding;
    public final Function1<Product, Unit> onClick;

    public OfferViewHolder(@NonNull OfferItemBinding binding, Function1<? super Product, Unit> onClick) {
        super((CardView) binding.rootView);
        this.binding = binding;
        this.onClick = (Function1<Product, Unit>) onClick;
    }


    public final void bindOriginalPrice(double originalPrice) {
        Context context = CoreApplication.ServiceLocator.getAppContext();
        ((TextView) this.binding.originalPriceView).setText(context.getString(R.string.by_x, FormatUtils.formatPrice(originalPrice)));
        TextView originalPriceView = (TextView) this.binding.originalPriceView;
        Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
        String formattedPrice = FormatUtils.formatPrice(originalPrice);
        // A null formatter result becomes an empty string, so the styler never receives null.
        if (formattedPrice == null) {
            formattedPrice = "";
        }

        SpannableTextStyler.strikeText(originalPriceView, formattedPrice);
    }


}
