/*
 * On creation it wires the back button, shows a loading dialog and asks the market API for the
 * current market's app info entries. The callback hides the dialog, then takes the first entry
 * whose codename and title both match. It writes that entry's text into the single TextView, or an
 * error string when the request failed or no entry matched.
 */
package com.caltanor.core.menu.activities;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;

import app.click.ClickRouter;
import app.events.BrandMarketCache;
import app.login.BaseActivity;
import caltanor.fgl.com.diretodocampo.R;
import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import services.ServiceLocator;

/**
 * Shows the terms of use: the market's "about_caltanor" app info titled "Termos", the entry the
 * help screen leaves out of its tabs.
 */
public final class TermsOfUseActivity extends BaseActivity {
    /**
     * Assigned in onCreate before loadTerms runs, because the callback writes into it.
     */
    private TextView termsTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_of_use_activity);
        termsTextView = findViewById(R.id.termsTextView);
        ImageButton backButton = findViewById(R.id.termsBackButton);
        backButton.setOnClickListener(new ClickRouter(this, 7));
        loadTerms();
    }

    private void loadTerms() {
        Market market = BrandMarketCache.getMarket();
        // A missing market or id does not stop the request from being sent.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        ActiveDialogHolder.showLoading(this);
        ServiceLocator.INSTANCE.getMarketApi().fetchMarketAppInfo(marketId, (infos, error) -> {
            ActiveDialogHolder.hideLoading();
            MarketAppInfo terms = null;
            if (error == null && infos != null) {
                for (MarketAppInfo info : infos) {
                    if ("about_caltanor".equals(info.getCodename()) && "Termos".equals(info.getTitle())) {
                        terms = info;
                        break;
                    }
                }
            }
            // An entry that matches but has no text also gets the error message.
            if (terms == null || terms.getText() == null) {
                termsTextView.setText(R.string.terms_load_error);
            } else {
                // Shown as plain text, as the help screen and the privacy policy dialog show theirs.
                termsTextView.setText(terms.getText());
            }
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
