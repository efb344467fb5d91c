/*
 * Holds the views of one bound layout: the root ConstraintLayout, a button and a fragment
 * container. bind looks up each child by id under the given root and returns a binding only when
 * every lookup succeeds. Otherwise it throws the exception that BindingSupport.missingView builds
 * for the first id not found.
 */
package panels;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for the content part of products_activity's top bar: the cart button above the
 * fragment container. Bound from the view with id content.
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cartButton;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button cartButton,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the single throw below, with id
        // still holding the view that was missing.
        missingId: {
            id = R.id.cartButton;
            Button cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ContentBinding((ConstraintLayout) rootView, cartButton, fragmentContainer);
        }
        // Reached only through a break, so id always names a lookup that returned null.
        throw BindingSupport.missingView(rootView, id);
    }
}
