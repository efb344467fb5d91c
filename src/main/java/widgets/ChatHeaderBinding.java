/*
 * Binds a root that has already been inflated; this class has no inflate method. bind looks up the
 * fragment container by id. It then either builds the binding or throws through BindingSupport,
 * naming that id.
 */
package widgets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for the content part of products_activity_v2's top bar: the fragment container.
 * Bound from the view with id content.
 */
public final class ChatHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ChatHeaderBinding(int variant, @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHeaderBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // There is only one lookup, but the labelled block keeps the same break-to-throw shape, so
        // the throw below sees the id that failed.
        missingId: {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails with
            // ClassCastException rather than with the missing-view error.
            return new ChatHeaderBinding(9, (ConstraintLayout) rootView, fragmentContainer);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
