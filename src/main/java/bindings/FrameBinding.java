/*
 * Holds a frame's root, its SpinnerView and an inner FrameLayout together with an int, all set
 * once in the constructor; there is no inflate or bind here, so whoever constructs it must pass
 * views taken from the matching layout, since nothing checks their ids.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltanor.core.views.SpinnerView;

/**
 * Binding for an included frame that covers a screen with a loading spinner (the checkout's
 * countdown frame); variant tells which screen's frame it is.
 */
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SpinnerView activityIndicator;

    @NonNull
    public final FrameLayout frame;

    public final int variant;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull SpinnerView activityIndicator,
            @NonNull FrameLayout frame, int variant) {
        this.rootView = rootView;
        this.activityIndicator = activityIndicator;
        this.frame = frame;
        this.variant = variant;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
