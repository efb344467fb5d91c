/*
 * Each addListener call owns a main-thread Handler and one pending Runnable, and every edit either
 * calls back at once or replaces the pending delayed call.
 */
package inputs;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a field's text to a callback after each change; with a debounce in milliseconds only the
 * last change of a burst is handed on.
 */
public final class TextChangeHelper {
    private TextChangeHelper() {
    }

    public static void addListener(EditText field, int debounceMs, Function1<? super String, Unit> onChange) {
        Handler handler = new Handler(Looper.getMainLooper());
        field.addTextChangedListener(new TextWatcher() {
            private Runnable pending;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is captured now, so a delayed call hands on the text as it was at this
                // edit.
                String text = s.toString();
                // A debounce of zero or less reports every change at once.
                if (debounceMs <= 0) {
                    onChange.invoke(text);
                    return;
                }
                if (pending != null) {
                    // Cancelling the earlier post is what drops all but the last change, e.g. with
                    // 300 ms, edits at 0 and 100 ms report only the second, at 400 ms.
                    handler.removeCallbacks(pending);
                }
                pending = () -> onChange.invoke(text);
                handler.postDelayed(pending, debounceMs);
            }
        });
    }
}
