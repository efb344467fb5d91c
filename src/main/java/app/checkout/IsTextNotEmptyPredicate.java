/*
 * Condition on the document input screen. It is true when the document edit text holds at least
 * one character, and false when its text is null or empty. Whitespace counts as content, so " "
 * gives true.
 */
package app.checkout;

import ui.binding.InformationBottomSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsTextNotEmptyPredicate extends Lambda implements Function0 {
    public final DocumentInputFragment screen;

    // Constructor
    public IsTextNotEmptyPredicate(DocumentInputFragment documentInputFragment) {
        super(0);
        this.screen = documentInputFragment;
    }

    @Override
    public final Object invoke() {
        DocumentInputFragment documentInputFragment = this.screen;
        // The binding must be set before invoke runs, or the code below throws
        // UninitializedPropertyAccessException.
        InformationBottomSheetBinding binding = documentInputFragment.binding;
        if (binding != null) {
            CharSequence text = binding.documentEditText.getText();
            boolean notEmpty = true;
            if (text == null || text.length() <= 0) {
                notEmpty = false;
            }
            return notEmpty;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
