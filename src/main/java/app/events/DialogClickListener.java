/*
 * Dialog listener that runs its callback on any click, whatever the kind or button; kind only
 * changes the parameter name reported if callback is null.
 */
package app.events;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(int kindToSet, Function0 callbackToSet) {
        kind = kindToSet;
        callback = callbackToSet;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch( kind){
            case 0:
                // A null callback fails here with an exception instead of reaching invoke.
                Intrinsics.checkNotNullParameter(callback, "$positiveCallback");
                callback.invoke();
                break;

            default:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();

                break;
        }



    }

    
}
