/*
 * Forwards the pre-checkout cart check to CartUtils.ensureMarketLoaded and adds no logic of its
 * own, so the result reaches the caller only through onChecked.
 */
package helpers;

import androidx.appcompat.app.AppCompatActivity;

import app.crm.CartUtils;

import kotlin.jvm.functions.Function1;

/**
 * The check before checkout (app.crm.CartUtils.ensureMarketLoaded: the cart is checked against the
 * market on the server, adult products filtered for a minor) under the name the cart calls it by.
 */
public final class AgeVerificationDialog {
    private AgeVerificationDialog() {
    }

    /** onChecked receives the problem message, or null when checkout may go on. */
    public static void show(AppCompatActivity activity, Function1 onChecked, boolean isMinor) {
        // The arguments pass through unchanged, with isMinor deciding whether adult products are
        // filtered.
        CartUtils.ensureMarketLoaded(activity, onChecked, isMinor);
    }
}
