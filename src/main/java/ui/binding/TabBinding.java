/*
 * Keeps the tab bar and title from a layout whose ConstraintLayout root is accepted by the
 * constructor but not stored.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabBinding {

    public final TabLayout tabLayout;

    public final TextView titleTextView;

    public TabBinding(ConstraintLayout rootView, TabLayout tabLayout, TextView titleTextView) {
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
    }

}
