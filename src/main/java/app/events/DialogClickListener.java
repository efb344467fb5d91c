package app.events;

import android.content.DialogInterface;

/**
 * Runs the stored callback when the dialog button is clicked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final lg.a callback;

    public DialogClickListener(int kindToSet, lg.a callbackToSet) {
        kind = kindToSet;
        callback = callbackToSet;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches run the same callback, and kind only changes the name in the null-check
        // message.
        switch( kind){
            case 0:
                // A null callback throws when clicked.
                mg.j_2.f(callback, "$positiveCallback");
                callback.i();
                break;

            default:
                mg.j_2.f(callback, "$callback");
                callback.i();

                break;
        }



    }

    
}
