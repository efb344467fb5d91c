/*
 * Finds the tutorial page's views by id and keeps them, along with alias fields that point at the
 * same objects. The usual path is inflate, which inflates the page layout through BindingSupport
 * and passes its top view to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The constructor only stores
 * references, so rootView, rootLayout, root and container are one view, handContainerRelative and
 * pointerView are one, and productImageView and hintView are one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for tutorial_screen_one_view_pager_item: the tutorial page that shows touching a product.
 */
public final class TutorialScreenOneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView downArrowImageView;

    @NonNull
    public final RelativeLayout handContainerRelative;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final ImageView touchIndicatorImageView;

    /**
     * The same object as rootView, because bind passes the root view for both parameters; it is
     * not a separate child found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The page's root view, under the names the view holder reads it by. */
    @NonNull
    public final ConstraintLayout root, container;

    /** The hand pointer's container (handContainerRelative), moved by the tutorial animation. */
    @NonNull
    public final RelativeLayout pointerView;

    /** The product the tutorial points at (productImageView). */
    @NonNull
    public final ImageView hintView;

    /**
     * rootLayout is the fourth parameter, between handContainerRelative and productImageView,
     * which differs from the field order, so positional callers must follow this list.
     */
    public TutorialScreenOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downArrowImageView, @NonNull RelativeLayout handContainerRelative,
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView productImageView,
            @NonNull ImageView touchIndicatorImageView) {
        this.rootView = rootView;
        this.downArrowImageView = downArrowImageView;
        this.handContainerRelative = handContainerRelative;
        this.rootLayout = rootLayout;
        this.productImageView = productImageView;
        this.touchIndicatorImageView = touchIndicatorImageView;
        // The aliases are set from the same arguments and are final, so each alias always names
        // exactly the view of its source field.
        this.root = rootView;
        this.container = rootView;
        this.pointerView = handContainerRelative;
        this.hintView = productImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves the caller to add the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialScreenOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.tutorial_screen_one_view_pager_item, parent, attachToParent));
    }

    @NonNull
    public static TutorialScreenOneBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // A labelled block: a failed lookup breaks out of it to the throw below, and a complete
        // set of views returns from inside, so the throw is reached only when a view is missing.
        missingId: {
            // Lookups run in this order and stop at the first miss; for example, if both the hand
            // container and the product image were absent, only hand_container_relative would be
            // named.
            id = R.id.downArrowImageView;
            // The search covers the descendants of rootView, not rootView itself, so a rootView
            // that is not a ViewGroup finds nothing and ends in the throw.
            ImageView downArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (downArrowImageView == null) {
                break missingId;
            }

            id = R.id.hand_container_relative;
            RelativeLayout handContainerRelative = ViewBindings.findChildViewById(rootView, id);
            if (handContainerRelative == null) {
                break missingId;
            }

            id = R.id.productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.touchIndicatorImageView;
            ImageView touchIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (touchIndicatorImageView == null) {
                break missingId;
            }

            // rootView is cast for both the root and rootLayout parameters; if the top view is not
            // a ConstraintLayout, a ClassCastException is thrown here, after all four children
            // were found.
            return new TutorialScreenOneBinding((ConstraintLayout) rootView, downArrowImageView,
                    handContainerRelative, (ConstraintLayout) rootView, productImageView,
                    touchIndicatorImageView);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // BindingSupport builds the exception that is thrown.
        throw BindingSupport.missingView(rootView, id);
    }
}
