/*
 * Binds a title, a text field, a list and one more view for two layouts, which differ in what
 * fills actionView: an ImageButton in one and a TabLayout in the other. Neither constructor stores
 * the root.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class SearchBinding {

    public final View actionView;

    public final RecyclerView recyclerView;

    /**
     * Declared TextView: the first constructor passes an EditText, the second a plain TextView.
     */
    public final TextView searchTextView;

    public final TextView titleTextView;

    public SearchBinding(ConstraintLayout rootView, ImageButton actionView, RecyclerView recyclerView, EditText searchTextView, TextView titleTextView) {
        this.actionView = actionView;
        this.recyclerView = recyclerView;
        this.searchTextView = searchTextView;
        this.titleTextView = titleTextView;
    }

    public SearchBinding(
            ConstraintLayout rootView,
            TabLayout tabLayout,
            TextView titleTextView,
            RecyclerView recyclerView,
            TextView searchTextView) {
        this.actionView = tabLayout;
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
        this.searchTextView = searchTextView;
    }

}
