/*
 * Each constructor leads to the three-argument one, with the platform's default progress bar
 * style, which switches on indeterminate mode so the bar spins with no progress value.
 */
package com.caltanor.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning loading indicator the screens show while a request runs and hide when it ends.
 */
public class SpinnerView extends ProgressBar {

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
