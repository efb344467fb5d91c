/*
 * Shows offers as cards with an image, description, sale price, per-kilo figures, a struck-through
 * original price and a discount badge. Binding loads the image through Glide with the application
 * context and formats prices through the shared formatter. The spannable styler then adjusts parts
 * of the price text. Whether the badge and original price show depends on the price ratio and on
 * the company of the cached CRM module. The offer list is held as passed, and the click callback
 * goes to each holder this adapter creates.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.OfferItemBinding;
import app.clicklistener.ClickDispatcher;
import common.ListUtils;
import app.events.BrandMarketCache;
import formatting.FormatUtils;
import app.network.SpannableTextStyler;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class OfferListAdapter extends RecyclerView.Adapter {
    public final Function1<Product, Unit> onOfferClick;
    public final List<Product> offers;

    /**
     * The list arrives as an ArrayList and is stored as a List without copying; a null list fails
     * the parameter check immediately.
     */
    public OfferListAdapter(ArrayList merconnectClubOffers, Function1<Product, Unit> onOfferClick) {
        super();
        Intrinsics.checkNotNullParameter(merconnectClubOffers, "merconnectClubOffers");
        this.offers = merconnectClubOffers;
        this.onOfferClick = onOfferClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        OfferItemBinding holderBinding = OfferItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new OfferViewHolder(holderBinding, this.onOfferClick);
    }

    /**
     * Every visibility toggled here is set in both directions or reset, because holders are reused
     * across rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder holderView = (OfferViewHolder) holder;
        Product offer = this.offers.get(position);
        Intrinsics.checkNotNullParameter(offer, "product");

        // The image request is made with the application context, so the load is not bound to the
        // hosting screen's lifecycle.
        Context context = CoreApplication.ServiceLocator.getAppContext();
        RequestManager requestManager = Glide.with(context);

        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(offer.getImageUrl()).centerInside();

        RequestBuilder builder = requestBuilder;
        ImageView imageView = (ImageView) holderView.binding.offerImageView;

        builder.into(imageView);
        double price = offer.getPrice();
        // The buy-online button gets a new dispatcher for this offer on every bind, which replaces
        // the listener left from the row's previous offer.
        ClickDispatcher clickDispatcher = new ClickDispatcher(offer, 5);
        holderView.binding.buyOnlineButton.setOnClickListener(clickDispatcher);

        TextView offerPriceView = (TextView) holderView.binding.offerPriceView;
        Intrinsics.checkNotNullExpressionValue(offerPriceView, "viewBinding.offerPriceTextView");
        offerPriceView.setVisibility(View.VISIBLE);

        final CardView offerCardView = (CardView) holderView.binding.rootView;
        holderView.binding.offerDescriptionView.setText(offer.getDescription());


        Double amountInKilo = offer.getAmountInKilo();

        TextView amountInKiloTextView = holderView.binding.amountInKiloView;
        Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "viewBinding.amountInKiloTextView");

        TextView priceInKiloTextView = holderView.binding.priceInKiloView;

        // A missing kilo amount hides both per-kilo views; otherwise both show, and the price one
        // uses the kilogram price string resource.
        if (amountInKilo != null) {
            amountInKiloTextView.setVisibility(View.VISIBLE);
            amountInKiloTextView.setText(offer.getAmountInKiloString());

            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "viewBinding.priceInKiloTextView");
            priceInKiloTextView.setVisibility(View.VISIBLE);


            priceInKiloTextView.setText(offerCardView.getContext().getString(R.string.kilogram_price, FormatUtils.formatPrice(offer.getKilogramPrice())));
        } else {
            amountInKiloTextView.setVisibility(View.GONE);

            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "viewBinding.priceInKiloTextView");
            priceInKiloTextView.setVisibility(View.GONE);

        }

        // The original price is written and struck through here, before the discount branch below
        // may write it again.
        holderView.bindOriginalPrice(offer.getOriginalPrice());
        Context priceContext = CoreApplication.ServiceLocator.getAppContext();
        offerPriceView.setText(priceContext.getString(R.string.for_y, FormatUtils.formatPrice(price)));
        // Formatting the label with an empty price leaves only its fixed words, which go to the
        // styler with 12, while the list placeholder goes to it with 14.
        String forLabel = priceContext.getString(R.string.for_y, "");
        Intrinsics.checkNotNullExpressionValue(forLabel, "context.getString(R.string.for_y, \"\")");
        SpannableTextStyler.resizeText(offerPriceView, forLabel, 12);
        SpannableTextStyler.resizeText(offerPriceView, ListUtils.getPlaceholder(), 14);
        // The original price stays visible only when it is above the sale price: an original of
        // 8.00 over a price of 5.00 keeps it, and equal prices hide it.
        if (offer.getOriginalPrice() <= offer.getPrice()) {
            TextView originalPriceView = (TextView) holderView.binding.originalPriceView;
            Intrinsics.checkNotNullExpressionValue(originalPriceView, "viewBinding.originalPriceTextView");
            originalPriceView.setVisibility(View.GONE);
        } else {
            holderView.binding.originalPriceView.setVisibility(View.VISIBLE);
        }

        CRMModule crmModule = BrandMarketCache.getCrmModule();
        CRMCompany company = crmModule != null ? crmModule.getCompany() : null;
        // discount in percent relative to the original price
        double discount = 100.0D * (1 - price / offer.getOriginalPrice());
        // Both discount views are made visible before branching, so a row reused from a
        // zero-discount offer does not keep them hidden.
        holderView.binding.discountAmountView.setVisibility(View.VISIBLE);
        holderView.binding.discountLayout.setVisibility(View.VISIBLE);
        // A missing CRM module leaves the company null and takes the else branch; the one
        // special-cased company always shows the truncated percentage, even when it is zero or
        // negative.
        if (company == CRMCompany.IZIO) {
            holderView.binding.discountAmountView.setText(context.getString(R.string.crm_discount, (int) discount));
        } else {
            // A truncated discount of zero or less hides the original price, the badge and its
            // layout as INVISIBLE, so they keep their space. Price 9.95 over 10.00 gives about
            // 0.5, which truncates to 0; a price above the original goes negative.
            if ((int) discount <= 0) {
                TextView textView = (TextView) holderView.binding.originalPriceView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.originalPriceTextView");
                textView.setVisibility(View.INVISIBLE);
                textView = holderView.binding.discountAmountView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.discountAmountTextView");
                textView.setVisibility(View.INVISIBLE);
                RelativeLayout discountLayout = (RelativeLayout) holderView.binding.discountLayout;
                Intrinsics.checkNotNullExpressionValue(discountLayout, "viewBinding.discountDescription");
                discountLayout.setVisibility(View.INVISIBLE);
            } else {
                // For a positive discount the original price is written and struck through again,
                // and the badge shows the percentage.
                holderView.bindOriginalPrice(offer.getOriginalPrice());
                holderView.binding.discountAmountView.setText(context.getString(R.string.crm_discount, (int) discount));
            }
        }

        View offerInfoView = holderView.binding.offerInfoView;
        Intrinsics.checkNotNullExpressionValue(offerInfoView, "viewBinding.offerInfoTextView");
        // The info view is hidden on every bind, whatever the offer.
        offerInfoView.setVisibility(View.GONE);
        // The whole card gets a new click listener holding this holder and offer on each bind.
        offerCardView.setOnClickListener(new ClickActionListener(2, holderView, offer));
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }


}
