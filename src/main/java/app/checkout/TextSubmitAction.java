/*
 * Receives an edit text and passes its current text to CepFormatter.format. It returns
 * Boolean.TRUE for every input, so callers always receive true whatever the text holds.
 */
package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitAction extends Lambda implements Function1 {

    public static final TextSubmitAction INSTANCE = new TextSubmitAction();

    public TextSubmitAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        CepFormatter.format(editText.getText().toString());
        return Boolean.TRUE;
    }
}
