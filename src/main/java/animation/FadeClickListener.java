/*
 * onClick casts target to Activity, signs out of Firebase, stores IS_CRM_LOGGED as false and
 * finishes the activity, whatever kind holds.
 */
package animation;

import android.app.Activity;
import android.view.View;

import com.caltanor.core.CoreApplication;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Click listener of the profile screen; kind 3 is its logout button: the customer is signed out
 * (also from the loyalty club) and the profile closes.
 */
public final class FadeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FadeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast comes first, so a target that is not an Activity fails before anything is
        // signed out.
        Activity activity = (Activity) target;
        FirebaseAuth.getInstance().signOut();
        CoreApplication.Companion.getDatabase().writeBoolean("IS_CRM_LOGGED", Boolean.FALSE);
        activity.finish();
    }
}
