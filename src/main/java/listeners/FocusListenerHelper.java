/*
 * Static-only forwarder: attach passes the field, the debounce delay in milliseconds and the
 * callback straight to TextChangeHelper.addListener.
 */
package listeners;

import android.widget.EditText;

import inputs.TextChangeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The field text-change helper (inputs.TextChangeHelper) under the name the PicPay form uses.
 */
public final class FocusListenerHelper {
    /**
     * Private, so the class is never instantiated.
     */
    private FocusListenerHelper() {
    }

    public static void attach(EditText field, int debounceMs, Function1<? super String, Unit> onChange) {
        TextChangeHelper.addListener(field, debounceMs, onChange);
    }
}
