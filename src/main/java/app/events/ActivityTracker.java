/*
 * Registered as application lifecycle callbacks, it writes the same activity into three public
 * fields on every create, start, resume and pause event, so the three always point to one object.
 * Destroyed events do not clear them. The fields can therefore still hold an activity that has
 * since been destroyed, and that activity stays referenced until a newer event replaces it.
 */
package app.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stopped and destroyed events leave the field unchanged. It keeps the last activity that was
 * created, started, resumed or paused.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    /** The same activity, under the names other callers read. */
    public Activity activity;
    /**
     * The activity again, typed as Context for callers that need only that.
     */
    public Context context;

    /**
     * A pausing activity is recorded too, so the field can point to an activity heading to the
     * background.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        // The null check throws at once on a null activity, before any field changes.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        this.activity = activity;
        this.context = activity;
    }

    /**
     * For example, when A opens B the calls run A paused, then B created, started and resumed, so
     * the fields end on B. Going back runs B paused, then A resumed, so they end on A.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
