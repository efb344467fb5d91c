/*
 * inflate passes all five arguments unchanged to d.i, which null-checks parent and inflates with
 * the parent's context.
 */
package androidx.activity.result;

import android.view.View;
import android.view.ViewGroup;

/**
 * The row inflation shortcut under the name the product pager imports; the work is d.i's.
 */
public final class LayoutInflation {
    private LayoutInflation() {
    }

    /** Inflates the layout for the parent, which the caller names paramName and must not be null. */
    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return d.i(parent, paramName, layoutId, root, attachToRoot);
    }
}
