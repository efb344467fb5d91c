/*
 * Reports whether CardPaymentFragment's text input holds at least one character. Null text counts
 * as empty, so the result is false rather than an exception.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasTextCheck extends Lambda implements Function0 {
    public final CardPaymentFragment fragment;

    public HasTextCheck(CardPaymentFragment cardPaymentFragment) {
        super(0);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke() {
        CharSequence text = this.fragment.getBinding().textInput.getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
