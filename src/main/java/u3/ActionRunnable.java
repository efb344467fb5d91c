/*
 * Builds and reveals the address screen's bottom tab menu unless the screen is already finishing.
 * The steps must run in this order, because selecting reads the tab count that setupTabs produced,
 * and visibility is decided last.
 */
package u3;

import android.app.Activity;
import android.view.View;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;
import com.google.android.material.tabs.TabLayout;

import tabs.TabMenuHelper;

/**
 * Runs on the UI thread once the brand and its CRM have been asked for (kind 6, the address
 * screen): builds the bottom tab menu that the address screen keeps hidden until then, and shows
 * it, with the markets tab marked, when the brand has a club offers tab to switch to.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Brand brand;

    public ActionRunnable(int kind, Activity activity, Brand brand) {
        this.kind = kind;
        this.activity = activity;
        this.brand = brand;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException when activity is any other screen, so only the
        // address screen may be passed.
        AddressActivity addressActivity = (AddressActivity) activity;
        if (addressActivity.isFinishing()) {
            return;
        }
        TabLayout tabMenu = addressActivity.binding.bottomTabMenu;
        TabMenuHelper.setupTabs(addressActivity, tabMenu);
        // The markets tab is the last one: after the offers tab when the brand has a club.
        TabMenuHelper.selectTab(addressActivity.getApplicationContext(), tabMenu.getTabCount() - 1, tabMenu);
        // GONE rather than INVISIBLE, so a hidden menu takes no space in the layout.
        tabMenu.setVisibility(TabMenuHelper.hasOffersTab() ? View.VISIBLE : View.GONE);
    }
}
