/*
 * Adds only a cart badge to the product detail screen. onCreate lets the parent build the screen,
 * then creates a badge showing the cart's total amount and attaches it to the binding's cart
 * button. getMarketId() only exposes the parent's getSelectedMarketId().
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import com.caltanor.core.singletons.Cart;
import com.google.android.material.badge.BadgeDrawable;

import app.callbacks.ActivityLayoutChangeListener;
import ea.BadgeHelper;

/**
 * Brand 349's product detail screen, which its starters open with the same extras and deep link
 * as ProductDetailActivity; it shows the product the same way.
 */
public class ProductDetailActivityV2 extends ProductDetailActivity {
    /** Read and discarded by the screen's listeners. */
    public static final int ZERO = 0;

    /** The cart button's badge, showing how many items the cart holds. */
    public BadgeDrawable cartBadgeDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartBadgeDrawable = BadgeDrawable.create(this);
        // The total amount is read once, at the moment the screen is created.
        cartBadgeDrawable.setNumber(Cart.Companion.getInstance().getTotalAmount());
        BadgeHelper.attach(cartBadgeDrawable, binding.cartButton);
        // The badge is re-attached after each layout pass so it follows the cart button.
        binding.cartButton.addOnLayoutChangeListener(new ActivityLayoutChangeListener(this, 0));
    }

    /** The market whose product is shown: the deep link's, else the edited order's or the current one. */
    public final String getMarketId() {
        return getSelectedMarketId();
    }
}
