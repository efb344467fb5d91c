/*
 * Receives a string result for the edit-profile screen and moves the follow-up work to the UI
 * thread. There it runs a u3.LambdaRunnable built from type 3, the result and the activity.
 */
package app.callbacks;

import android.app.Activity;

import com.caltanor.core.activities.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditProfileUiCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    public final String message;

    @Override
    public final Object invoke(Object o) {
        String result = (String) o;
        String message = this.message;
        Activity activity = this.activity;
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new u3.LambdaRunnable(3, result, activity));
        return Unit.INSTANCE;
    }

    public EditProfileUiCallback(EditProfileActivity activity, String message) {
        super(1);
        this.activity = activity;
        this.message = message;
    }
}
