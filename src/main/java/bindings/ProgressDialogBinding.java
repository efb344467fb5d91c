/*
 * Binds the loading dialog's layout: the three-argument inflate builds progress_dialog and bind
 * finds the progress bar and the title by id, throwing for the first one absent. There is no
 * one-argument inflate, so callers must pass a parent and an attach flag.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for progress_dialog: a spinner over the message of the loading dialog.
 */
public final class ProgressDialogBinding implements ViewBinding {
    /**
     * The root is cast, not looked up, so it must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingTabBar;

    @NonNull
    public final TextView titleTextView;

    public ProgressDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingTabBar, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.loadingTabBar = loadingTabBar;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.progress_dialog, parent, attachToParent));
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the throw after a break can report which view was
        // absent.
        int id;
        // A null lookup leaves the block; if both views are missing, id is R.id.loadingTabBar at
        // the throw.
        missingId: {
            id = R.id.loadingTabBar;
            ProgressBar loadingTabBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingTabBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ProgressDialogBinding((ConstraintLayout) rootView, loadingTabBar,
                    titleTextView);
        }
        // Only reached after a break; the exception is built from the root and that id.
        throw BindingSupport.missingView(rootView, id);
    }
}
