/*
 * Adds nothing to Dialog beyond passing the context to the base constructor.
 */
package checkout;

import android.app.Dialog;
import android.content.Context;

/** A confirmation dialog that its close button dismisses (app.clicklistener.ClickDispatcher case 10). */
public class ConfirmationDialog extends Dialog {
    public ConfirmationDialog(Context context) {
        super(context);
    }
}
