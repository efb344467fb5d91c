/*
 * Adds a TextWatcher that reports only after each change, passing the whole text as a String.
 */
package helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a field's text to onChanged each time the customer changes it. */
public final class FocusListenerHelper {
    private FocusListenerHelper() {
    }

    /** The flags argument is not read. */
    public static void attach(EditText field, int flags, final Function1<? super String, Unit> onChanged) {
        // Each attach adds a further watcher rather than replacing one, so attaching twice reports
        // each change twice.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Calls to setText from code land here too, not only typing.
                onChanged.invoke(text.toString());
            }
        });
    }
}
