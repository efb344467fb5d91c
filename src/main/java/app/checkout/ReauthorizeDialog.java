/*
 * Adds nothing to ErrorDialog: the context, retry action and decline action go straight to its
 * constructor, so all behaviour lives there.
 */
package app.checkout;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The connection error alert under the name the raw-response handler uses: accepting sends the
 * original request again, declining hands the failure to the caller; see ErrorDialog.
 */
public class ReauthorizeDialog extends ErrorDialog {
    public ReauthorizeDialog(Context context, Function0<Unit> retry, Function0<Unit> decline) {
        super(context, retry, decline);
    }
}
