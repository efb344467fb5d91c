/*
 * A plain holder of four views from one layout, filled only through its constructor; it does not
 * implement ViewBinding and has no inflate or bind of its own.
 */
package jb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of about_crm_activity: the back button, one tab per market info and the selected info's
 * text.
 */
public final class AboutCRMBinding {
    public final RelativeLayout rootView;
    public final View backButton;
    public final TabLayout tabs;
    public final TextView infoText;

    public AboutCRMBinding(RelativeLayout rootView, View backButton, TabLayout tabs, TextView infoText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabs = tabs;
        this.infoText = infoText;
    }
}
