/*
 * Zero-argument callback that, when invoked, shows a loading dialog on the stored activity and
 * then asks the market API from ServiceLocator for custom reviews under the stored identifier. The
 * reply goes to a SubmitReviewCallback built from the same activity, label and identifier, and the
 * lambda itself returns only Unit.
 */
package app.tutorial;

import android.app.Activity;

import com.caltanor.core.SubmitReviewCallback;

import dialogs.ActiveDialogHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

import kotlin.Unit;

public final class ActivityActionLambda extends Lambda implements Function0 {

    public final Activity activity;
    public final String identifier;
    public final String label;

    public ActivityActionLambda(Activity act, String id, String label) {
        super(0);
        this.activity = act;
        this.identifier = id;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        ActiveDialogHolder.showLoading(activity);
        ServiceLocator.locator
                .marketApi()
                .fetchCustomReviews(identifier,
                        new SubmitReviewCallback(activity, label, identifier));
        return Unit.INSTANCE;
    }
}
