/*
 * A plain Dialog that exposes the context it was built with as a public field, so click handling
 * outside the class can start screens from it.
 */
package notifications;

import android.app.Dialog;
import android.content.Context;

/**
 * Invites the customer to the notification center; its button opens NotificationCenterActivity
 * from context and closes the dialog (app.clicklistener.ClickDispatcher case 7).
 */
public class NotificationPromptDialog extends Dialog {
    public final Context context;

    public NotificationPromptDialog(Context context) {
        super(context);
        this.context = context;
    }
}
