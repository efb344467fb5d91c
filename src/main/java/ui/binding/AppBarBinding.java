/*
 * Holds the top-bar views of three different layouts in one type, each filled by its own
 * constructor, which also records a kind number for the layout it came from. Fields are declared
 * as View or ViewGroup so that, for example, actionButton can hold an ImageButton or a CheckBox
 * and tabs a TabLayout or a ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class AppBarBinding {
    public final int kind;
    public final ViewGroup container;
    public final View actionButton;
    public final TextView titleTextView;
    public final ViewGroup tabs;
    public final View toolbar;
    public final View appBar;

    public AppBarBinding(RelativeLayout container, ImageButton actionButton, TextView titleTextView, TabLayout tabs, Toolbar toolbar, AppBarLayout appBar) {
        // Kind 1 is the layout with a RelativeLayout container, a TabLayout and an AppBarLayout.
        this.kind = 1;
        this.container = container;
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    public final ConstraintLayout getContainer() {
        int kind = this.kind;
        ViewGroup container = this.container;
        // Both branches perform the same cast, so kind does not change the result.
        switch (kind) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public AppBarBinding(ConstraintLayout container, CheckBox actionButton, ConstraintLayout tabs, TextView titleTextView, TextView toolbar, ImageView appBar) {
        // Kind 2; this overload and the kind 0 one both start with a ConstraintLayout and are told
        // apart by the second argument: a CheckBox here, a ConstraintLayout there.
        this.kind = 2;
        this.container = container;
        this.actionButton = actionButton;
        this.tabs = tabs;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    public AppBarBinding(ConstraintLayout container, ConstraintLayout tabs, TextView titleTextView, TextView toolbar, ImageButton actionButton, ImageView appBar) {
        this.kind = 0;
        this.container = container;
        this.tabs = tabs;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.appBar = appBar;
    }
}
