/*
 * Reads the chosen item from the intent and fills the same views in one of two ways, depending on
 * its runtime type. The button either hands the CRM offer to CartClickListener2 or opens the
 * product screen through openProduct.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

import app.login.BaseActivity;
import app.tutorial.AppConfig;
import app.ui2.CartClickListener2;
import caltanor.fgl.com.diretodocampo.R;
import format.FormatUtils;

/**
 * Detail of the loyalty club offer chosen in the club's offer list (CHOSEN_OFFER: a CRM offer or a
 * club product): picture, title, club price, original price and validity; its button opens the
 * product's detail screen.
 */
public final class ClubOffersDetailActivity extends BaseActivity {
    /** Read and discarded by the product button's click listener. */
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_detail_activity);
        ImageView offerImageView = findViewById(R.id.offerImageView);
        TextView titleTextView = findViewById(R.id.offerTitleTextView);
        TextView priceTextView = findViewById(R.id.offerPriceTextView);
        TextView originalPriceTextView = findViewById(R.id.offerOriginalPriceTextView);
        TextView validityTextView = findViewById(R.id.offerValidityTextView);
        Button seeProductButton = findViewById(R.id.seeProductButton);
        ImageButton backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> finish());

        // A missing extra, or an extra of any other type, matches neither branch. The views then
        // keep their layout contents and the product button gets no listener.
        Serializable chosen = getIntent().getSerializableExtra("CHOSEN_OFFER");
        if (chosen instanceof OfferCRM) {
            OfferCRM offer = (OfferCRM) chosen;
            // A null offer title falls back to the description, so an offer with no title shows
            // its description instead.
            titleTextView.setText(offer.getOfferTitle() != null ? offer.getOfferTitle() : offer.getDescription());
            priceTextView.setText(FormatUtils.formatPrice(offer.getPriceCRM()));
            originalPriceTextView.setText(FormatUtils.formatPrice(offer.getOriginalPrice()));
            // The number of remaining days fills the argument of the club_offer_remaining_days
            // string.
            validityTextView.setText(getString(R.string.club_offer_remaining_days, offer.getRemainingDays()));
            Glide.with(this).load(offer.getImageCMR()).into(offerImageView);
            // CartClickListener2 receives code 1, this activity and the offer.
            seeProductButton.setOnClickListener(new CartClickListener2(1, this, offer));
        } else if (chosen instanceof Product) {
            Product product = (Product) chosen;
            titleTextView.setText(product.getDescription());
            priceTextView.setText(FormatUtils.formatPrice(product.getPrice()));
            originalPriceTextView.setText(FormatUtils.formatPrice(product.getOriginalPrice()));
            // The product branch has no validity to show, so the line is hidden rather than left
            // blank.
            validityTextView.setVisibility(View.GONE);
            Glide.with(this).load(product.getImageUrl()).into(offerImageView);
            seeProductButton.setOnClickListener(view -> openProduct(product.getBarcode()));
        }
    }

    /** Opens the product's detail screen by barcode, as the CRM offer's button does. */
    private void openProduct(String barcode) {
        AppConfig config = AppConfigHolder.Companion.getInstance().config;
        // brandId 349 selects ProductDetailActivityV2; any other brand id, or a null config,
        // selects ProductDetailActivity.
        Class<?> screen = config != null && config.brandId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
        Intent intent = new Intent(this, screen);
        // The market id is sent as text: 7 becomes "7", and a null config sends "0".
        intent.putExtra("deeplink_market_id", String.valueOf(config != null ? config.marketId : 0));
        intent.putExtra("deeplink_barcode", barcode);
        startActivity(intent);
    }
}
