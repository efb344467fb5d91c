/*
 * Watches the CVV field and, after each edit, resets the Compose content of the sheet's view. It
 * sets either the checkout content built around the sheet or the initial content.
 */
package checkout;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.checkout.CheckoutContent;
import app.checkout.PaymentSheetComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The CVV sheet's field watcher: from 3 digits on, the sheet's confirm button is enabled
 * (CheckoutContent); with fewer it shows disabled.
 */
public final class CvvTextWatcher implements TextWatcher {
    public final SearchFragment sheet;

    public CvvTextWatcher(SearchFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void afterTextChanged(Editable editable) {
        // The view behind firstRatingBar must be a ComposeView, or this cast throws
        // ClassCastException.
        ComposeView composeView = (ComposeView) sheet.binding.firstRatingBar;
        // Counts characters, not digits. After typing 12 the length is 2 and the initial content
        // is set; 123 gives 3 and the checkout content. The content is replaced on every edit,
        // even when the branch stays the same.
        if (editable.length() >= 3) {
            composeView.setContent((Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt
                    .composableLambdaInstance(-2013357359, true, new CheckoutContent(sheet)));
        } else {
            composeView.setContent(PaymentSheetComposables.initialContent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
