/*
 * Switches the Compose content of a rating form when the comment text changes. It reads the
 * comment field from the fragment's binding rather than the Editable it receives. Three or more
 * characters show CheckoutContent. Fewer characters show ComposableHolder.placeholder. The before
 * and on-change callbacks do nothing.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.compose.ui.platform.ComposeView;
import ui.binding.RatingFormBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MinLengthTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public MinLengthTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchFragment searchFragment = this.fragment;
        RatingFormBinding ratingFormBinding = searchFragment.binding;
        if (ratingFormBinding != null) {
            // The threshold is inclusive. "ab" shows the placeholder, and "abc" shows
            // CheckoutContent.
            if (ratingFormBinding.commentEditText.getText().length() >= 3) {
                RatingFormBinding ratingFormBinding2 = searchFragment.binding;
                if (ratingFormBinding2 != null) {
                    ((ComposeView) ratingFormBinding2.firstRatingBar).setContent(ComposableLambdaKt.c(-2013357359, new CheckoutContent(searchFragment), true));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                RatingFormBinding ratingFormBinding3 = searchFragment.binding;
                if (ratingFormBinding3 != null) {
                    ((ComposeView) ratingFormBinding3.firstRatingBar).setContent(ComposableHolder.placeholder);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // A null binding throws UninitializedPropertyAccessException, so the watcher must not
            // fire before the binding is assigned or after it is cleared.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
