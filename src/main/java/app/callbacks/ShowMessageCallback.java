/*
 * Takes a message string and hands it, with the profile activity, to LambdaRunnable using selector
 * 7. That runnable is run on the activity's UI thread, so callers on background threads can use
 * this callback.
 */
package app.callbacks;

import android.app.Activity;

import kotlin.Unit;
import com.caltanor.core.activities.EditProfileActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import u3.LambdaRunnable;

public final class ShowMessageCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public ShowMessageCallback(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Activity activity = this.activity;
        activity.runOnUiThread(new LambdaRunnable(7, str, activity));
        return Unit.INSTANCE;
    }
}
