/*
 * Called with the send's error, if any. A non-empty string is a failure, and anything else, such
 * as null, counts as success.
 */
package dialogs;

import android.widget.Toast;

import app.checkout.RatingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending a custom review's answers: once kept, the dialog's confirm action runs (the
 * orders reload); a server error is shown in a toast. The rating dialog closes either way.
 */
public final class RatingSubmitCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RatingDialog dialog;

    public RatingSubmitCallback(RatingDialog dialog) {
        // super(1) gives the function's arity, the one parameter that invoke takes.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object error) {
        // An empty string counts as success, like null, and so does any value that is not a
        // String.
        if (error instanceof String && !((String) error).isEmpty()) {
            Toast.makeText(dialog.getContext(), (String) error, Toast.LENGTH_LONG).show();
        } else if (dialog.onConfirm != null) {
            dialog.onConfirm.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
