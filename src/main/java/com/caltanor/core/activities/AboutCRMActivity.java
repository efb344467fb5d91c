/*
 * Builds the view binding by hand, then asks the market API for the current market's app infos
 * behind a loading dialog. The callback closes that dialog. On success it adds the tabs, shows the
 * first text and hands the list to MarketTabListener.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.events.BrandMarketCache;
import app.login.BaseActivity;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;
import jb.AboutCRMBinding;
import kotlin.Unit;
import services.ServiceLocator;

/**
 * About the club: one tab per info of the current market, showing the selected one's text;
 * MarketTabListener follows the tab selection.
 */
public final class AboutCRMActivity extends BaseActivity {
    public AboutCRMBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.about_crm_activity, null, false);
        binding = new AboutCRMBinding((RelativeLayout) root, root.findViewById(R.id.backButton),
                (TabLayout) root.findViewById(R.id.tabs), (TextView) root.findViewById(R.id.infoText));
        setContentView(root);
        binding.backButton.setOnClickListener(view -> finish());

        Market market = BrandMarketCache.getMarket();
        // With no market, or a market without an id, the request is still sent with an empty id.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        ActiveDialogHolder.showLoading(this);
        ServiceLocator.INSTANCE.getMarketApi().fetchMarketAppInfo(marketId, (infos, error) -> {
            // The loading dialog is closed on every outcome, before the result is checked.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // On an error or a null list no tab is added and nothing is shown.
            if (error == null && infos != null) {
                showInfos(infos);
            }
            return Unit.INSTANCE;
        });
    }

    private void showInfos(List<MarketAppInfo> infos) {
        for (MarketAppInfo info : infos) {
            binding.tabs.addTab(binding.tabs.newTab().setText(info.getTitle()));
        }
        // TabLayout selects the first tab added, but the listener is registered afterwards and
        // never hears that selection, so the first text is set here. An empty list leaves the text
        // as it was.
        if (!infos.isEmpty()) {
            binding.infoText.setText(infos.get(0).getText());
        }
        binding.tabs.addOnTabSelectedListener(new MarketTabListener(this, infos));
    }
}
