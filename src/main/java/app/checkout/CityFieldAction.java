/*
 * The check gets the city EditText and passes when the text has at least one character that is not
 * whitespace.
 */
package app.checkout;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Checks the delivery address form's city: it must hold more than blanks.
 */
public final class CityFieldAction extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public final AddressFormFragment fragment;

    public CityFieldAction(AddressFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(EditText field) {
        Intrinsics.checkNotNullParameter(field, "it");
        // For example, "   " is blank and fails, while " Rio " passes, because the surrounding
        // spaces are kept.
        return !StringsKt.isBlank(field.getText());
    }
}
