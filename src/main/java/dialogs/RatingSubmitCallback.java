package dialogs;

import android.widget.Toast;

import app.checkout.RatingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending a custom review's answers: the rating dialog closes, and a server error,
 * when the call returns one, is shown in a toast.
 */
public final class RatingSubmitCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RatingDialog dialog;

    public RatingSubmitCallback(RatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object error) {
        if (error instanceof String && !((String) error).isEmpty()) {
            Toast.makeText(dialog.getContext(), (String) error, Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
