/*
 * Wraps a single ConstraintLayout without looking up any child views; bind only checks for null
 * and casts.
 */
package progress;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the progress strip of products_activity's top bar (the view with id progress).
 */
public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ProgressLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and give a binding whose getRoot
        // breaks its NonNull promise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new ProgressLayoutBinding((ConstraintLayout) rootView);
    }
}
