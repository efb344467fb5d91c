/*
 * Keeps the help screen's title text in step with the selected tab. The tab position indexes the
 * list of MarketAppInfo items the tabs were built from, and that item's text is shown.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.AppBarBinding;

import java.util.ArrayList;
import java.util.List;

public final class HelpTabSelectedListener
implements TabLayout.OnTabSelectedListener {
    public final HelpActivity activity;
    /**
     * Must be in the same order as the tabs, because onTabSelected indexes it by tab position. A
     * shorter list throws IndexOutOfBoundsException.
     */
    public final List<MarketAppInfo> tabs;

    public HelpTabSelectedListener(HelpActivity helpActivity, ArrayList arrayList) {
        this.activity = helpActivity;
        this.tabs = arrayList;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        AppBarBinding binding = this.activity.binding;
        if (binding != null) {
            // The item's text, not its title, goes into titleTextView; titles serve only as tab
            // labels.
            String text = this.tabs.get(position).getText();
            binding.titleTextView.setText(text);
        } else {
            String string2 = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(string2);
            throw null;
        }
    }
}
