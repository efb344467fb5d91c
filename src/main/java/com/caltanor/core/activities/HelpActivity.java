/*
 * Binds the help layout by hand, then requests the current market's app infos behind a loading
 * dialog. Building the tabs and texts is left to HelpTabsLoadedCallback.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltanor.core.model.Market;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.HelpTabsLoadedCallback;
import app.events.BrandMarketCache;
import app.login.BaseActivity;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;
import services.ServiceLocator;
import ui.binding.AppBarBinding;

/**
 * The help screen: one tab per "about_caltanor" info of the current market (the terms of use
 * left out), showing the text of the selected tab; HelpTabsLoadedCallback builds the tabs.
 */
public final class HelpActivity extends BaseActivity {
    public AppBarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.help_activity, null, false);
        // Views go to AppBarBinding in constructor order, and a missing id leaves that field null.
        binding = new AppBarBinding((RelativeLayout) root,
                (ImageButton) root.findViewById(R.id.backButton),
                (TextView) root.findViewById(R.id.helpTextView),
                (TabLayout) root.findViewById(R.id.tabs),
                (Toolbar) root.findViewById(R.id.toolbar),
                (AppBarLayout) root.findViewById(R.id.appBar));
        setContentView(root);
        // actionButton is the backButton view passed first above, so this click closes the screen.
        binding.actionButton.setOnClickListener(view -> finish());

        Market market = BrandMarketCache.getMarket();
        // With no market, or a market without an id, the request is still sent with an empty id.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        // The callback dismisses this loading dialog whether or not the infos arrived.
        ActiveDialogHolder.showLoading(this);
        // A new callback is made for each request and carries this activity.
        ServiceLocator.INSTANCE.getMarketApi().fetchMarketAppInfo(marketId, new HelpTabsLoadedCallback(this));
    }
}
