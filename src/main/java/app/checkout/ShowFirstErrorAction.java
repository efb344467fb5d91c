/*
 * Error handler for the card number input. Given the field and its error list, it sets the first
 * error's description on cardNumberField and smooth-scrolls the scroll view to the top of
 * cardNumberLayout. An empty list changes nothing.
 */
package app.checkout;
import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ShowFirstErrorAction extends Lambda implements Function2 {
    public final CardFormFragment screen;

    // Constructor
    public ShowFirstErrorAction(CardFormFragment cardFormFragment) {
        super(2);
        this.screen = cardFormFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        // The EditText argument is only null-checked. The error always goes to the binding's
        // cardNumberField, whichever field was passed.
        Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "errors");
        // Guards the first() call, which would throw on an empty list.
        if (!list.isEmpty()) {
            CardFormFragment cardFormFragment = this.screen;
            cardFormFragment.getBinding().cardNumberField.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            cardFormFragment.getBinding().scrollView.smoothScrollTo(0, cardFormFragment.getBinding().cardNumberLayout.getTop());
        }
        return Unit.INSTANCE;
    }
}
