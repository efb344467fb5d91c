/*
 * Gives the bindings' static methods two shared steps: inflate builds a layout's view tree for
 * bind, and missingView builds, without throwing, the exception bind throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflation and the missing-view error shared by the view bindings' inflate and bind methods.
 */
public final class BindingSupport {
    private BindingSupport() {
    }

    /** Inflates a binding's layout, adding it to the parent when asked. */
    @NonNull
    public static View inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here would return the parent rather than the layout root that bind needs,
        // though parent still supplies layout params; attaching needs a non-null parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }

    /** The error a bind method throws when its layout lacks a required view. */
    @NonNull
    public static NullPointerException missingView(@NonNull View rootView, int id) {
        // Resource names read package:id/entry, for example ending in id/reviewsList.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
