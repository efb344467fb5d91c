/*
 * Builds in code a column with a tab bar above a fragment container that fills the remaining
 * height. The tab listener is added before any tab, so the selection made by addTab(..., true)
 * reaches ClubOffersTabListener and the offers show at once. A second tab is added unselected only
 * when the CRM config's kind is COMPLEMENT; otherwise the whole bar is hidden.
 */
package com.caltanor.core.activities.crm;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;
import com.google.android.material.tabs.TabLayout;

import app.crm3.ClubOffersTabListener;
import app.events.BrandMarketCache;
import caltanor.fgl.com.diretodocampo.R;
import ud.BaseActivity;

/**
 * The loyalty club's offers (ClubOffersFragment) and, when the club's page complements them, a
 * second tab with that page; ClubOffersTabListener swaps the fragment of the picked tab.
 */
public class ClubOffersActivity extends BaseActivity {

    /**
     * These are set as the tabs' ids below, giving 1 for the offers tab and 2 for the club page
     * tab.
     */
    public final int offersTabId = 1;
    public final int webViewTabId = 2;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        this.tabLayout = new TabLayout(this);
        column.addView(this.tabLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // The container gets the fragmentContainer resource id, so fragments can be placed in it
        // by that id.
        container.setId(R.id.fragmentContainer);
        // A height of 0 with weight 1 gives the container all the height left under the tabs.
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);

        this.tabLayout.addOnTabSelectedListener(new ClubOffersTabListener(this));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Ofertas").setId(this.offersTabId), true);
        CRMModule module = BrandMarketCache.getCrmModule();
        CRMWebViewConfig config = module != null ? module.getWebViewConfig() : null;
        if (config != null && config.getKind() == CRMWebViewKind.COMPLEMENT) {
            // For example, an empty section name gives the second tab the title "Clube".
            String title = config.getSectionName().length() > 0 ? config.getSectionName() : "Clube";
            this.tabLayout.addTab(this.tabLayout.newTab().setText(title).setId(this.webViewTabId), false);
        } else {
            // With one tab there is nothing to switch between.
            this.tabLayout.setVisibility(android.view.View.GONE);
        }
    }
}
