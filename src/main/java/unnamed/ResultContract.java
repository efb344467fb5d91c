/*
 * Acts as a pass-through between an intent launcher and ActivityResult: the launch input becomes
 * the started intent, and the returned code and data come back unchanged in one object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the screen of the intent given to the launcher and hands back its result code and data,
 * as a plain activity-for-result start does (the cart's club sign-in before checkout).
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        // Returns the very instance it was given, so whatever the caller put on it before
        // launching is what gets started.
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is not interpreted here; the callback must compare it with RESULT_OK
        // itself.
        return new ActivityResult(resultCode, intent);
    }
}
