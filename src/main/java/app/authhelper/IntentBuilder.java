/*
 * Builds an explicit intent for target with the flow settings as a Parcelable extra under
 * EXTRA_FLOW_PARAMS; the screen rebuilds them through FlowParams.CREATOR.
 */
package app.authhelper;

import android.content.Context;
import android.content.Intent;

import app.authflow.FlowParams;

/** Makes the intent that opens a sign-in screen with its flow settings. */
public final class IntentBuilder {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    private IntentBuilder() {
    }

    public static Intent createIntent(Context context, Class<?> target, FlowParams flowParams) {
        return new Intent(context, target).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
