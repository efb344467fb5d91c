/*
 * Holds the views of a tutorial page: a cart button, a touch indicator, the hand container and two
 * blocks. inflate passes tutorial_screen_two_view_pager_item to BindingSupport.inflate and hands
 * the root to bind. bind finds five children in a fixed order, throws with the first absent id,
 * and passes the root twice, as rootView and as rootLayout. The constructor then adds two more
 * views: an alias of the cart button and a label it finds on its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for tutorial_screen_two_view_pager_item: the tutorial page that points at the cart.
 */
public final class HintItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cartButton;

    @NonNull
    public final ConstraintLayout constrantBlocos1;

    @NonNull
    public final ConstraintLayout constrantBlocos2;

    @NonNull
    public final RelativeLayout handContainerRelative;

    @NonNull
    public final ImageView touchIndicatorImageView;

    /**
     * The same ConstraintLayout as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** The same view as cartButton, under the name some callers read it by. */
    @NonNull
    public final ImageView cartImageView;

    /** The label beside the cart button. */
    @NonNull
    public final TextView cartTextView;

    /**
     * rootLayout comes before touchIndicatorImageView here, though the fields declare it after,
     * and it shares its type with both block parameters, so a swap among them compiles.
     */
    public HintItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartButton,
            @NonNull ConstraintLayout constrantBlocos1, @NonNull ConstraintLayout constrantBlocos2,
            @NonNull RelativeLayout handContainerRelative, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView touchIndicatorImageView) {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.constrantBlocos1 = constrantBlocos1;
        this.constrantBlocos2 = constrantBlocos2;
        this.handContainerRelative = handContainerRelative;
        this.rootLayout = rootLayout;
        this.touchIndicatorImageView = touchIndicatorImageView;
        this.cartImageView = cartButton;
        // Unlike the other views, the label is found here with findViewById, which also checks the
        // root itself; bind never checks it, so its absence raises no missing-view error.
        this.cartTextView = rootView.findViewById(R.id.cartTextView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.tutorial_screen_two_view_pager_item, parent, attachToParent));
    }

    @NonNull
    public static HintItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.cartButton;
            ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.constrantBlocos1;
            ConstraintLayout constrantBlocos1 = ViewBindings.findChildViewById(rootView, id);
            if (constrantBlocos1 == null) {
                break missingId;
            }

            id = R.id.constrantBlocos2;
            ConstraintLayout constrantBlocos2 = ViewBindings.findChildViewById(rootView, id);
            if (constrantBlocos2 == null) {
                break missingId;
            }

            // The resource id is hand_container_relative while the field is handContainerRelative.
            id = R.id.hand_container_relative;
            RelativeLayout handContainerRelative = ViewBindings.findChildViewById(rootView, id);
            if (handContainerRelative == null) {
                break missingId;
            }

            id = R.id.touchIndicatorImageView;
            ImageView touchIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (touchIndicatorImageView == null) {
                break missingId;
            }

            // The casts run after all five lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new HintItemBinding((ConstraintLayout) rootView, cartButton, constrantBlocos1,
                    constrantBlocos2, handContainerRelative, (ConstraintLayout) rootView,
                    touchIndicatorImageView);
        }
        // Reached only through a break, with id set to the first child not found.
        throw BindingSupport.missingView(rootView, id);
    }
}
