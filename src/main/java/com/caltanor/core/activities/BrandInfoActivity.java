/*
 * Shows a progress dialog and starts two independent requests at once. One fetches the brand's
 * markets for BrandMarketsLoadedCallback; the other fetches the payment types of one market, and
 * its handler continues the chain. Neither request waits for the other, so they may finish in any
 * order.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;

import app.callbacks.BrandMarketsLoadedCallback;
import app.callbacks.PaymentTypesHandler;
import app.events.BrandMarketCache;
import app.login.BaseActivity;
import app.tutorial.AppConfig;
import dialogs.ActiveDialogHolder;
import services.ServiceLocator;
import ui.binding.BrandInfoBinding;

/**
 * The brand's markets: a spinner of them and, for the one picked, its photos, description,
 * contacts and ratings (BrandSpinnerListener → BrandInfoMarketLoader), with the next opening
 * hours, payment types and reviews of the shopper's market below (PaymentTypesHandler →
 * OperatingHoursLoadedCallback → BrandReviewsHandler, which shows the info container).
 */
public final class BrandInfoActivity extends BaseActivity {
    public BrandInfoBinding binding;

    /** The brand's markets in spinner order; BrandMarketsLoadedCallback refills it. */
    public final ArrayList<SimplifiedMarket> marketList = new ArrayList<>();

    /** The same list under the name the spinner listener reads. */
    public final ArrayList<SimplifiedMarket> simplifiedMarkets = marketList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrandInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActiveDialogHolder.showProgressDialog(this);

        // The brand id comes from the app config held by AppConfigHolder.
        AppConfig config = AppConfigHolder.accessor.get().config;
        ServiceLocator.INSTANCE.getMarketApi().fetchMarketsByBrand(config.brandId,
                new BrandMarketsLoadedCallback(this));

        // Payment types, then opening hours, then reviews, for the shopper's market (or the
        // brand's main market when none is chosen yet).
        String marketId = null;
        Market market = BrandMarketCache.getMarket();
        // The shopper's market comes first; otherwise the brand's main market id is turned into
        // text, for example 12 becomes "12".
        if (market != null) {
            marketId = market.getId();
        } else {
            Brand brand = BrandMarketCache.getBrand();
            if (brand != null && brand.getMainMarketId() != null) {
                marketId = String.valueOf(brand.getMainMarketId());
            }
        }
        // With neither a market nor a main market id, the chain of payment types, hours and
        // reviews never starts, and only the markets load.
        if (marketId != null) {
            // The first argument is passed as null, and the market id goes both to the request and
            // to the handler.
            ServiceLocator.INSTANCE.getMarketApi().fetchPaymentTypes(null, marketId,
                    new PaymentTypesHandler(this, marketId));
        }
    }
}
