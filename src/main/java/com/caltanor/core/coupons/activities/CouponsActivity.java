/*
 * onCreate inflates CouponsActivityBinding and calls loadCoupons() straight away. loadCoupons
 * gathers the market id from BrandMarketCache, plus the stored customer's id and document, and
 * asks the market API for that customer's coupons. The reply passes through the nested
 * CouponsResult, which reduces the reply and its error to a single value for CouponsLoadedHandler.
 */
package com.caltanor.core.coupons.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import java.util.ArrayList;

import app.coupons.CouponsLoadedHandler;
import app.databinding.CouponsActivityBinding;
import app.events.BrandMarketCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

/**
 * The customer's discount coupons in the current market, opened from the main menu: they are
 * loaded on opening and listed by CouponsLoadedHandler; tapping one makes it the order's coupon.
 */
public final class CouponsActivity extends AppCompatActivity {
    /** The listed coupons (CouponAdapterItem), in the order they arrived. */
    public final ArrayList couponItems = new ArrayList<>();
    public CouponsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadCoupons();
    }

    /** Asks the backend for the customer's coupons; a failed request lists none. */
    public final void loadCoupons() {
        Market market = BrandMarketCache.getMarket();
        // With no cached market, or a market without an id, the request goes out with an empty
        // market id rather than failing here.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        Customer customer = Customer.Companion.loadFromStorage();
        // A stored customer without an id is sent as customer 0.
        int customerId = customer.getId() != null ? customer.getId().intValue() : 0;
        ServiceLocator.instance.marketApi().fetchCoupons(customerId, marketId, customer.getDocument(),
                new CouponsResult(new CouponsLoadedHandler(this)));
    }

    /** Hands the coupons of the reply (null when the request failed) to the list. */
    private static final class CouponsResult extends Lambda<Unit> implements Function2<Object, String, Unit> {
        private final CouponsLoadedHandler onLoaded;

        CouponsResult(CouponsLoadedHandler onLoaded) {
            super(2);
            this.onLoaded = onLoaded;
        }

        @Override
        public Unit invoke(Object coupons, String error) {
            // Any error hides the coupons. For example, (list, null) hands the list on, while
            // (list, "timeout") hands null.
            onLoaded.invoke(error == null ? coupons : null);
            return Unit.INSTANCE;
        }
    }
}
