/*
 * Wraps an already inflated progress view as a binding. There is no inflate method and no child to
 * look up, so bind only checks and casts the root.
 */
package loading;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the progress strip of products_activity_v2's top bar (the view with id progress).
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ProgressBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // Explicit check, so a null view fails with a NullPointerException whose message is
        // rootView rather than producing a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the view is a ConstraintLayout.
        return new ProgressBinding((ConstraintLayout) rootView);
    }
}
