/*
 * Passes the caller's intent through untouched and wraps whatever the started screen returns, so
 * the launcher's callback receives the raw result code and data intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the loyalty club sign-in screen from the intent given to the launcher and hands back its
 * result code and data (IS_CRM_LOGGED), as a plain activity-for-result start does.
 */
public final class CrmLoginContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        // The context is unused, and the intent is started exactly as built, so any extras must
        // already be on it.
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The data intent can be null when the screen finishes without one; it is wrapped as is.
        return new ActivityResult(resultCode, intent);
    }
}
