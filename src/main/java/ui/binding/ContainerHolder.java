package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups a container with its header, footer, title and subtitle views plus two untyped objects.
 * `kind` records which layout variant the holder was built for.
 */
public final class ContainerHolder {
    public final int kind;
    public final ViewGroup container;
    public final View headerView;
    public final View footerView;
    public final Object payload;
    public final Object extra;
    public final View titleView;
    public final View subtitleView;
    // The top bar of products_activity_v2 is built with its toolbar in the title slot, and its
    // screen reads it under this name.
    public final View toolbar;
    // The tutorial screen is built with its carousel in the subtitle slot, and its next button
    // reads it under this name.
    public final View viewPager;

    /**
     * Every branch returns the same cast, so the result does not depend on `kind`. If the
     * container is not a ConstraintLayout, a ClassCastException is thrown for any kind.
     */
    public final ConstraintLayout getContainer() {
        int kind = this.kind;
        ViewGroup container = this.container;
        switch (kind) {
            case 1:
                return (ConstraintLayout) container;
            case 2:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public ContainerHolder(ViewGroup container, View headerView, View footerView, Object payload, Object extra, View titleView, View subtitleView, int kind) {
        this.kind = kind;
        this.container = container;
        this.headerView = headerView;
        this.footerView = footerView;
        this.payload = payload;
        this.extra = extra;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = titleView;
        this.viewPager = subtitleView;
    }
}
