/*
 * Composable content for the SearchFragment sheet. It renders the form screen and hands it a
 * CvvConfirmAction bound to the same fragment as the action to run.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import checkout.SearchFragment;
import screens.PicPayFormScreen;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckoutContent extends Lambda implements Function2 {
    public final SearchFragment checkoutFragment;

    public CheckoutContent(SearchFragment checkoutFragment) {
        super(2);
        this.checkoutFragment = checkoutFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer renderScope = (Composer) obj;
        // Skip recomposition when nothing changed
        if (((((Number) obj2).intValue() & 11) == 2) && renderScope.getSkipping()) {
            renderScope.skipToGroupEnd();
        } else {
            // When the group is not skipped, the screen is shown with true as its first argument,
            // the plain Modifier and a zero Long. Each composition that is not skipped creates a
            // new CvvConfirmAction.
            PicPayFormScreen.show(true, null, null,
                    Modifier.Companion, 0L, new CvvConfirmAction(this.checkoutFragment),
                    renderScope, 3078, 22);
        }
        return Unit.INSTANCE;
    }
}
