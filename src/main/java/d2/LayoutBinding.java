/*
 * Holds the views of the privacy_activity layout: the back button, the menu list and the toolbar,
 * each looked up once by bind. Both inflate overloads end in bind, which checks the ids in a fixed
 * order and throws from BindingSupport.missingView at the first one not found, so a returned
 * binding never holds a null view. The layout's root must be a ConstraintLayout, because bind
 * casts it rather than looking it up.
 */
package d2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for privacy_activity: the privacy menu list under its toolbar.
 */
public final class LayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView menuItemsRecyclerView;

    @NonNull
    public final AppBarLayout toolbarLayout;

    public LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
            @NonNull RecyclerView menuItemsRecyclerView, @NonNull AppBarLayout toolbarLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.menuItemsRecyclerView = menuItemsRecyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.privacy_activity, parent, attachToParent));
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of this block
        // to the throw below with id still naming that view. For example, a layout that has
        // backButton but lacks menuItemsRecyclerView fails with R.id.menuItemsRecyclerView.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.menuItemsRecyclerView;
            RecyclerView menuItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (menuItemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            return new LayoutBinding((ConstraintLayout) rootView, backButton, menuItemsRecyclerView,
                    toolbarLayout);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
