/*
 * Holds one shared composable lambda and cannot be instantiated.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the payment group sheet shows before a group is picked: its continue button, disabled, as
 * the PicPay form shows it (PicPayFormPlaceholder).
 */
public final class PaymentSheetComposables {
    /**
     * The cast through Object reuses PicPayFormPlaceholder.CONTENT under the Function2 of Composer
     * and Integer type that Compose content uses.
     */
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> initialContent =
            (Function2<Composer, Integer, Unit>) (Object) PicPayFormPlaceholder.CONTENT;

    /**
     * Private, so the class serves only for its static field.
     */
    private PaymentSheetComposables() {
    }
}
