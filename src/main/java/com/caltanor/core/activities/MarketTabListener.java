/*
 * Tab listener for the AboutCRM screen that puts the text of the MarketAppInfo at the selected
 * tab's position into the binding's info text view. Unselecting a tab only null-checks it, and
 * reselecting does nothing.
 */
package com.caltanor.core.activities;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import jb.AboutCRMBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MarketTabListener implements TabLayout.OnTabSelectedListener {
    public final AboutCRMActivity activity;
    public final List<MarketAppInfo> markets;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab position is used as a direct index into markets, so the list needs one entry per
        // tab in tab order; a position past its end makes get throw IndexOutOfBoundsException.
        int index = tab.getPosition();
        AboutCRMBinding binding = this.activity.binding;
        if (binding != null) {
            TextView infoText = (TextView) binding.infoText;
            infoText.setText(markets.get(index).getText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public MarketTabListener(AboutCRMActivity activity, List<MarketAppInfo> markets) {
        this.activity = activity;
        this.markets = markets;
    }
}
