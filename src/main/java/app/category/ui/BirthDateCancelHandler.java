/*
 * Callback run when the birth date dialog is cancelled. It closes the dialog passed as its
 * argument and switches the fragment's view model to the offers category, so the age-restricted
 * category that prompted the dialog is not kept.
 */
package app.category.ui;

import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import app.checkout.BirthDateDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthDateCancelHandler extends Lambda implements Function1 {
    public final UnsectionedProductsFragment this$0;

    public BirthDateCancelHandler(UnsectionedProductsFragment unsectionedProductsFragment) {
        super(1);
        this.this$0 = unsectionedProductsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BirthDateDialog dialog = (BirthDateDialog) obj;
        dialog.dismiss();
        this.this$0.getViewModel().setCategory(Category.Companion.createOffersCategory());
        return Unit.INSTANCE;
    }
}
