/*
 * Swaps the fragment shown in the activity's fragmentContainer when a tab is picked, by comparing
 * the tab's id with the activity's offersTabId and webViewTabId. Each pick builds a fresh fragment
 * and replaces the current one under a tag, so no fragment state carries over a switch. Other
 * tabs, unselection and reselection change nothing.
 */
package app.crm3;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.diretodocampo.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class ClubOffersTabListener implements TabLayout.OnTabSelectedListener {

    public ClubOffersTabListener(ClubOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment;
        FragmentTransaction transaction;
        String key;
        Integer tabId = tab != null ? tab.getId() : null;
        if (tabId != null && tabId == activity.offersTabId) {
            fragment = new ClubOffersFragment();
            // The offers fragment receives the activity's launch extras as its arguments.
            fragment.setArguments(activity.getIntent().getExtras());
            transaction = activity.getSupportFragmentManager().beginTransaction();
            key = "OFFERS_FRAGMENT";
        } else {
            // A null tab or any other id leaves the container untouched.
            if (tabId == null || tabId != activity.webViewTabId) {
                return;
            }
            fragment = new CrmWebViewFragment();
            transaction = activity.getSupportFragmentManager().beginTransaction();
            key = "WEBVIEW_FRAGMENT";
        }

        // replace removes whichever fragment the container held, and the tag lets the new one be
        // found later through findFragmentByTag.
        transaction.replace(R.id.fragmentContainer, fragment, key);
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public final ClubOffersActivity activity;
}
