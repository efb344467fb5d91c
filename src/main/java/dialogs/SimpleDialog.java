/*
 * It adds no behaviour to Dialog; whoever creates it sets its content and buttons.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog that its close button dismisses (app.click.ClickDispatcher kind 16). */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
