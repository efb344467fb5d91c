/*
 * Only groups a nested contract. The private constructor keeps the outer class from being
 * instantiated, and the nested StartForResult behaves as a plain start-for-result with no added
 * logic.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/** Result contracts under the names the second cart screen registers them by. */
public final class ResultContracts {
    private ResultContracts() {
    }

    /** Starts the intent given to the launcher and hands back its result code and data. */
    public static final class StartForResult extends ActivityResultContract<Intent, ActivityResult> {

        /**
         * context is ignored; the launch input is returned unchanged, so it must already name the
         * screen and carry its extras.
         */
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            // The code and the possibly null data intent are handed back as received, with no
            // check of success.
            return new ActivityResult(resultCode, intent);
        }
    }
}
