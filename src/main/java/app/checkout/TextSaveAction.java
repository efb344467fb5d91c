/*
 * Passes the text currently in the given EditText to CepFormatter.save and reports the action as
 * handled.
 */
package app.checkout;

import android.widget.EditText;

import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSaveAction extends Lambda implements Function1 {
    public static final TextSaveAction INSTANCE = new TextSaveAction();

    public TextSaveAction() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        CepFormatter.save(editText.getText().toString());
        // Returns Boolean.TRUE on every call, whatever save does with the text.
        return Boolean.TRUE;
    }
}
