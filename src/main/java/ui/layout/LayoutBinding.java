/*
 * Adds nothing to app.databinding.LayoutBinding; the constructor hands its four views to the
 * parent unchanged and in the same order.
 */
package ui.layout;

import android.view.View;

/** The delivery-time sheet's binding under the name the days loader imports. */
public class LayoutBinding extends app.databinding.LayoutBinding {

    public LayoutBinding(View root, View recyclerView, View timesRecyclerView, View confirmButton) {
        super(root, recyclerView, timesRecyclerView, confirmButton);
    }
}
