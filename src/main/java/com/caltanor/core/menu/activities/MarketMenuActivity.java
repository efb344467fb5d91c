/*
 * Builds the menu screen once in onCreate. It reads the cached market for the header and lists
 * every MainMenuItem in declaration order. Taps go to a MainMenuClickHandler that is given this
 * activity.
 */
package com.caltanor.core.menu.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.Market;

import java.util.Arrays;

import app.events.BrandMarketCache;
import app.login.BaseActivity;
import app.ui.adapter.MainMenuAdapter;
import caltanor.fgl.com.diretodocampo.R;
import menu.MainMenuClickHandler;

/**
 * The menu opened from the drawer's menu entry: the current market's name over the list of the
 * app's screens, each opened by MainMenuClickHandler.
 */
public final class MarketMenuActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_menu_activity);
        setTitle(R.string.menu_title);

        Market market = BrandMarketCache.getMarket();
        TextView marketName = findViewById(R.id.menuMarketNameTextView);
        // With no cached market the header is left empty instead of failing.
        marketName.setText(market != null ? market.getName() : "");

        RecyclerView list = findViewById(R.id.menuRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Every constant is shown; hiding an entry means filtering this list, because the adapter
        // receives it as it is.
        list.setAdapter(new MainMenuAdapter(Arrays.asList(MainMenuItem.values()),
                new MainMenuClickHandler(this)));
    }
}
