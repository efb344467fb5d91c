/*
 * Reads an EditText's current text, passes it through CepFormatter.normalize and returns the value
 * wrapped by ToastHolder.wrapResult; the shared INSTANCE holds no state.
 */
package app.callbacks;

import android.widget.EditText;

import a6.ToastHolder;
import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextFieldTrimCallback extends Lambda implements Function1 {
    public static final TextFieldTrimCallback INSTANCE = new TextFieldTrimCallback();

    public TextFieldTrimCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an EditText, or the cast throws.
        EditText editText = (EditText) o;
        return ToastHolder.wrapResult(CepFormatter.normalize(editText.getText().toString()));
    }
}
