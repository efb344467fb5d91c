/*
 * Adds nothing to ErrorDialog and passes its retry and give-up actions through unchanged.
 */
package app.checkout;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The connection error alert under the name the retry-on-401 handler uses; see ErrorDialog.
 */
public class ConnectionErrorDialog extends ErrorDialog {
    public ConnectionErrorDialog(Context context, Function0<Unit> reload, Function0<Unit> giveUp) {
        super(context, reload, giveUp);
    }
}
