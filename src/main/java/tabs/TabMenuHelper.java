/*
 * setupTabs rebuilds the tab row and installs one listener that opens the other screen; selectTab
 * then marks the tab of the current screen. The static selecting flag keeps that marking from
 * triggering the listener, so it must be set around every selection made in code. hasOffersTab
 * decides whether the offers tab exists, and so which index the markets tab gets. All state is
 * static and shared by every screen that uses the helper.
 */
package tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Brand;
import com.google.android.material.tabs.TabLayout;

import app.events.BrandMarketCache;
import caltanor.fgl.com.diretodocampo.R;

/**
 * The bottom tab menu of the market-choice and loyalty-club screens: the club's offers tab first
 * when the brand has a club whose offers are shown, then the market-choice tab. Picking the other
 * tab opens its screen.
 */
public final class TabMenuHelper {

    /** Set once the brand has the flipbooks module. */
    public static boolean flipbooksEnabled;

    /** True while selectTab selects a tab, so that selecting it opens no screen. */
    private static boolean selecting;

    private TabMenuHelper() {
    }

    /** Whether the brand shows a club offers tab: a club module, unless its CRM hides the offers. */
    public static boolean hasOffersTab() {
        Brand brand = BrandMarketCache.getBrand();
        // With no brand, or a brand without a CRM module, there is no offers tab unless a BrandCRM
        // is cached.
        boolean offers = brand != null && brand.getCrmModule() != null;
        BrandCRM crm = BrandMarketCache.getBrandCrm();
        // A cached BrandCRM overrides the module check entirely. For example, a brand with no CRM
        // module but a BrandCRM whose hide flag is false still gets the tab, while one with the
        // module but the flag true does not.
        if (crm != null) {
            offers = !crm.getHideBrandOffersScreen();
        }
        return offers;
    }

    /** Builds the tabs and opens the other screen when its tab is picked. */
    public static void setupTabs(Activity activity, TabLayout tabLayout) {
        // Clearing the tabs and listeners first lets setupTabs run again on the same layout
        // without doubling the tabs or stacking listeners.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        if (hasOffersTab()) {
            // Passing false adds the tab without selecting it, so adding it fires no selection;
            // marking a tab is left to selectTab.
            tabLayout.addTab(tabLayout.newTab().setText("Ofertas"), false);
        }
        tabLayout.addTab(tabLayout.newTab().setText("Mercados"), false);
        // The markets tab is always last: index 1 when there is an offers tab, 0 when there is
        // not. The listener compares tab positions with this value.
        int marketsIndex = tabLayout.getTabCount() - 1;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores selections made by selectTab, which only mark the current screen.
                if (selecting) {
                    return;
                }
                boolean marketsTab = tab.getPosition() == marketsIndex;
                // On the address screen only the offers tab leads away. On any other screen only
                // the markets tab does, and picking the offers tab there opens nothing.
                if (activity instanceof AddressActivity) {
                    if (!marketsTab) {
                        ((AddressActivity) activity).openCRMScreen();
                    }
                } else if (marketsTab) {
                    // FLAG_ACTIVITY_CLEAR_TOP brings an AddressActivity already in the back stack
                    // to the front and removes the activities above it; finish then closes this
                    // screen as well.
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Marks the tab of the screen shown, in the app's colour, without opening anything. */
    public static void selectTab(Context context, int index, TabLayout tabLayout) {
        // Unselected tabs show dark gray text and the selected tab shows the app colour.
        tabLayout.setTabTextColors(ContextCompat.getColor(context, android.R.color.darker_gray),
                ContextCompat.getColor(context, R.color.app_color));
        // getTabAt returns null for an index outside the tabs, for example 1 when the brand has no
        // offers tab; in that case nothing is selected.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            selecting = true;
            // The finally block resets the flag even if select throws, so later taps are not
            // ignored.
            try {
                tab.select();
            } finally {
                selecting = false;
            }
        }
    }
}
