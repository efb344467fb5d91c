/*
 * Sets up the bottom tab menu. It enables flipbooks when the cached brand has that module, builds
 * the tabs, selects the first one and hides the loading bar.
 */
package app.login;

import android.widget.ProgressBar;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;

import app.events.BrandMarketCache;
import kotlin.jvm.internal.Intrinsics;
import tabs.TabMenuHelper;

import caltanor.fgl.com.diretodocampo.R;

public class HomeTabActivity extends BaseActivity {
    public final void setupBottomTabs() {
        // The flag is only ever set to true here, never cleared, so it stays on for later screens.
        if (BrandMarketCache.hasModule(Module.FLIPBOOKS)) {
            TabMenuHelper.flipbooksEnabled = true;
        }
        TabLayout tabLayout = (TabLayout) findViewById(R.id.bottomTabMenu);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "bottomTabMenu");
        TabMenuHelper.setupTabs(this, tabLayout);
        // 0 is View.VISIBLE.
        tabLayout.setVisibility(0);
        TabMenuHelper.selectTab(getApplicationContext(), 0, tabLayout);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadingTabBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingTabBar");
        // 8 is View.GONE, so the loading bar also stops taking up layout space.
        progressBar.setVisibility(8);
    }
}
