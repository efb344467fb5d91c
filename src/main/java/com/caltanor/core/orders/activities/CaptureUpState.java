/*
 * Extends RetryCallback, so it runs only after the answer was accepted; invoke finds the activity
 * in front through CoreApplication's activity tracker and acts only when that is the order detail
 * screen, leaving any other screen untouched.
 */
package com.caltanor.core.orders.activities;

import android.app.Activity;
import android.view.View;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;

/**
 * Runs once the customer's answer (accept or refuse) to a capture-up price change was recorded:
 * the request is no longer pending, so the order detail screen on display hides its capture-up box.
 */
public final class CaptureUpState extends RetryCallback {
    public final CaptureUpResponse response;

    public CaptureUpState(CaptureUpResponse response) {
        this.response = response;
    }

    @Override
    public Unit invoke() {
        Activity current = CoreApplication.activityTracker.currentActivity;
        // instanceof also rejects null, so with no tracked activity nothing happens.
        if (current instanceof OrderDetailActivity) {
            final OrderDetailActivity activity = (OrderDetailActivity) current;
            // The answer comes back on a network thread; views change on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.binding.captureUpContainer.setVisibility(View.GONE);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
