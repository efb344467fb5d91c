/*
 * Keeps a root container and four views under position names for several layouts, with kind
 * recording which one supplied them. Two constructors take kind from the caller; the third fixes
 * it at 3 for a layout of close and next buttons, a TabLayout and a ViewPager2.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerBinding {
    public final int kind;
    public final ViewGroup container;
    public final View firstView;
    public final View titleView;
    public final View secondView;
    public final View thirdView;

    public PagerBinding(ViewGroup container, View actionButton, TextView titleTextView, View tabs, ViewGroup toolbar, int kind) {
        this.kind = kind;
        this.container = container;
        this.firstView = actionButton;
        this.titleView = titleTextView;
        this.secondView = tabs;
        this.thirdView = toolbar;
    }

    public final ConstraintLayout getContainer() {
        int kind = this.kind;
        ViewGroup container = this.container;
        // All four branches perform the same cast, so the result does not depend on kind.
        switch (kind) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (ConstraintLayout) container;
            case 3:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    /**
     * Here the TabLayout goes into titleView and the pager into thirdView, so readers must use
     * those slot names.
     */
    public PagerBinding(ConstraintLayout rootView, Button closeButton, Button nextButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.kind = 3;
        this.container = rootView;
        this.firstView = closeButton;
        this.secondView = nextButton;
        this.titleView = tabLayout;
        this.thirdView = viewPager;
    }

    /**
     * Same slots as the first constructor, but tabs and toolbar must be TextViews and the
     * container a ConstraintLayout.
     */
    public PagerBinding(ConstraintLayout container, TextView titleTextView, View actionButton, TextView tabs, TextView toolbar, int kind) {
        this.kind = kind;
        this.container = container;
        this.titleView = titleTextView;
        this.firstView = actionButton;
        this.secondView = tabs;
        this.thirdView = toolbar;
    }
}
