/*
 * Shared lambda that maps an EditText to ToastHolder.parse of its text after
 * CepFormatter.removeMask; a null argument fails the Kotlin non-null check before the text is
 * read.
 */
package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;
import common.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitsTextMapper extends Lambda implements Function1 {
    public static final DigitsTextMapper instance = new DigitsTextMapper();

    public DigitsTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ToastHolder.parse(CepFormatter.removeMask(it.getText().toString()));
    }
}
