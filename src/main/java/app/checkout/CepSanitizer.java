/*
 * Singleton check on an EditText. It strips the field's text with CepFormatter.sanitize and passes
 * the result to either ToastHolder's wholesale or its retail validator, then returns that
 * validator's result.
 */
package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;
import helpers.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepSanitizer extends Lambda implements Function1 {
    public static final CepSanitizer INSTANCE = new CepSanitizer();

    public CepSanitizer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        // Reads the Cart singleton on each call, so the choice of validator follows the cart's
        // state at the time of the check.
        boolean isWholeSale = com.caltanor.core.singletons.Cart.Companion.getInstance().isWholeSale();
        String sanitized = CepFormatter.sanitize(editText.getText().toString());
        if (isWholeSale) {
            return ToastHolder.validateWholesale(sanitized);
        }
        return ToastHolder.validateRetail(sanitized);
    }
}
