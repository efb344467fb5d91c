/*
 * Shows one card per CRM offer. The offer image is loaded with Glide, the price to show is worked
 * out, and a discount percentage is derived against the original price. When that percentage is
 * positive, the struck-through original price and the discount label are shown. Price texts are
 * styled through SpannableTextStyler, and the buy button and card root get click listeners that
 * hold the offer; the card listener also gets the holder, which carries the two callbacks passed
 * to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

import app.clicklistener.ClickDispatcher;
import app.network.SpannableTextStyler;
import formatting.FormatUtils;
import utils.ListUtils;
import ui.binding.OfferItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class OfferCrmAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; the item count and positions come straight from it.
     */
    public final List<OfferCRM> offers;

    public final Function1<OfferCRM, Unit> onOfferClick;

    public final Function1<OfferCRM, Unit> onOfferDetailsClick;

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Each holder gets both callbacks, so listeners built at bind time can reach them through the
     * holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        OfferItemBinding inflate = OfferItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new OfferCrmViewHolder(
                (OfferItemBinding) inflate,
                onOfferClick,
                onOfferDetailsClick
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfferCrmViewHolder offerCrmViewHolder = (OfferCrmViewHolder) viewHolder;
        OfferCRM offerCRM = offers.get(i);
        String logTag = CoreApplication.logTag;
        Intrinsics.checkNotNullParameter(offerCRM, "offerCRM");

        // Images load with the application context from the service locator rather than the item
        // view's context.
        Context appContext = CoreApplication.serviceLocator.getAppContext();
        RequestBuilder imageRequest = (RequestBuilder)
                Glide.with(appContext).load(offerCRM.getImageCMR()).centerInside();
        OfferItemBinding offerItemBinding = offerCrmViewHolder.binding;
        imageRequest.into((ImageView) offerItemBinding.offerImageView);

        // Starts at 10000.0 and stays there when getOfferCRMPropz() returns an offer whose first
        // product is null. Otherwise it becomes that product's final price, and offers without a
        // nested offer use getPriceCRM().
        double offerPrice = 10000.0d;
        boolean isPropzOffer = offerCRM.getOfferCRMPropz() != null;

        if (isPropzOffer) {
            OfferCRMPropz offerCRMPropz = offerCRM.getOfferCRMPropz();
            if (offerCRMPropz != null) {
                OfferProduct offerProduct1 = offerCRMPropz.getOfferProduct1();
                if (offerProduct1 != null) {
                    offerPrice = offerProduct1.getFinalPrice();
                }
            }
        } else {
            offerPrice = offerCRM.getPriceCRM();
        }

        TextView offerPriceTextView = (TextView) offerItemBinding.offerPriceView;
        Intrinsics.checkNotNullExpressionValue(offerPriceTextView, "viewBinding.offerPriceTextView");
        // 0 is View.VISIBLE.
        offerPriceTextView.setVisibility(0);

        TextView offerDescriptionTextView = offerItemBinding.offerDescriptionView;
        offerDescriptionTextView.setText(offerCRM.getDescription());

        // Truncated toward zero: a price of 5.0 against an original of 10.0 gives (int)(100 * 0.5)
        // = 50. An equal or higher price gives 0 or less, which hides the original-price and
        // discount views.
        int discountPercentage = (int) (100 * (1 - offerPrice / offerCRM.getOriginalPrice()));
        TextView offerOriginalPriceTextView = (TextView) offerItemBinding.originalPriceView;
        TextView offerDiscountAmountTextView = offerItemBinding.discountAmountView;

        if (discountPercentage > 0) {
            offerOriginalPriceTextView.setVisibility(View.VISIBLE);
            offerDiscountAmountTextView.setVisibility(View.VISIBLE);
            String originalPriceString = String.valueOf(offerCRM.getOriginalPrice());
            originalPriceString.getClass();
            double originalPriceDouble = offerCRM.getOriginalPrice();

            Context appContext2 = CoreApplication.serviceLocator.getAppContext();
            offerOriginalPriceTextView
                    .setText(appContext2.getString(R.string.by_x,
                    FormatUtils.formatCurrency(Double.valueOf(originalPriceDouble)))
            );

            // This currency string is the part that strikeText strikes through in the text set
            // just above; a null from the formatter becomes an empty string.
            String originalPriceCurrencyFormatted = FormatUtils.formatCurrency(originalPriceDouble);

            SpannableTextStyler.strikeText(
                    (TextView) offerOriginalPriceTextView,
                    originalPriceCurrencyFormatted == null ? "" : originalPriceCurrencyFormatted);

            offerDiscountAmountTextView
                    .setText(appContext.getString(R.string.crm_discount,
                            discountPercentage
                    )
            );
        } else {
            Intrinsics.checkNotNullExpressionValue(offerOriginalPriceTextView, "viewBinding.originalPriceTextView");
            // The discount branch sets these views visible again, so a recycled holder that was
            // hidden shows them when the offer has a discount.
            offerOriginalPriceTextView.setVisibility(4);

            Intrinsics.checkNotNullExpressionValue(offerDiscountAmountTextView, "viewBinding.discountAmountTextView");
            // 4 is View.INVISIBLE, which hides the views but keeps their space.
            offerDiscountAmountTextView.setVisibility(4);
        }

        Context appContext3 = CoreApplication.serviceLocator.getAppContext();

        offerPriceTextView.setText(appContext3.getString(R.string.for_y,
                FormatUtils.formatCurrency(Double.valueOf(offerPrice))));

        // Formatting for_y with an empty argument yields only its label part, which is passed to
        // resizeText for the price view.
        String pricePrefix = appContext3.getString(R.string.for_y, "");
        Intrinsics.checkNotNullExpressionValue(pricePrefix, "context.getString(R.string.for_y, \"\")");
        SpannableTextStyler.resizeText((TextView) offerPriceTextView, pricePrefix, 12);
        SpannableTextStyler.resizeText((TextView) offerPriceTextView, ListUtils.getDefaultText(), 14);

        // The buy button's listener is built with this offer.
        offerItemBinding.buyOnlineButton.setOnClickListener(new ClickDispatcher(offerCRM, 6));

        TextView infoTextView = offerItemBinding.offerInfoView;
        Intrinsics.checkNotNullExpressionValue(infoTextView, "viewBinding.offerInfoTextView");
        infoTextView.setVisibility(0);

        // Formatted with the offer's end date; the info view is made visible on every bind.
        String crmInfoLimit = appContext.getString(R.string.crmOfferInfoLimit, offerCRM.getEndDate());
        ((TextView) infoTextView).setText(crmInfoLimit);
        ((CardView) offerItemBinding.rootView).setOnClickListener(new ClickActionListener(3, offerCrmViewHolder, offerCRM));
    }

    /**
     * Only the list is null-checked; the two callbacks are stored as given and handed to each
     * holder.
     */
    public OfferCrmAdapter(ArrayList offersCRM, Function1<OfferCRM, Unit> onOfferClick, Function1<OfferCRM, Unit> onOfferDetailsClick) {
        Intrinsics.checkNotNullParameter(offersCRM, "offersCRM");
        this.offers = offersCRM;
        this.onOfferClick = onOfferClick;
        this.onOfferDetailsClick = onOfferDetailsClick;
    }
}
