/*
 * A static forwarder: findChildViewById passes both of its arguments to
 * ViewBindings.findChildViewById and returns that result, with the type T inferred at the call
 * site.
 */
package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child-view lookup of the view bindings under the name the product pager imports.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The descendant of rootView with the id, or null when the layout lacks it. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
