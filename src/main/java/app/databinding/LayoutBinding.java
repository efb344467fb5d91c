/*
 * Carries four views of one sheet as a single value. The fields are fixed at construction and
 * typed only as View, so callers cast each one to the widget they need.
 */
package app.databinding;

import android.view.View;

/** The delivery-time sheet's views: the days list, the times list and the confirm button. */
public class LayoutBinding {
    public final View root;
    public final View recyclerView;
    public final View timesRecyclerView;
    public final View confirmButton;

    public LayoutBinding(View root, View recyclerView, View timesRecyclerView, View confirmButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.timesRecyclerView = timesRecyclerView;
        this.confirmButton = confirmButton;
    }
}
