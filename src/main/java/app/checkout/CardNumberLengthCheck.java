/*
 * A validation predicate that returns true only when the EditText's text is exactly 16 characters
 * long. PhoneFieldSetup uses its shared instance.
 */
package app.checkout;

import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberLengthCheck extends Lambda implements Function1 {
    public static final CardNumberLengthCheck instance = new CardNumberLengthCheck();

    public CardNumberLengthCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        EditText editText = (EditText) value;
        Intrinsics.checkNotNullParameter(editText, "it");
        // This counts raw characters, including separators. A masked value such as "1234 5678 9012
        // 3456" has 19 characters and fails.
        return Boolean.valueOf(editText.getText().length() == 16);
    }
}
