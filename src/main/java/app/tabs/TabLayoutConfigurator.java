/*
 * Names each page dot for screen readers: TabLayoutMediator calls onConfigureTab for each tab it
 * creates, and only the content description is set.
 */
package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Configures the tabs that TabLayoutMediator creates for a pager. Kind 9 is the storefront's banner
 * pager and kind 8 the tutorial's pager; their tabs are plain page dots: each tab only gets a
 * description naming its banner or page.
 */
public final class TabLayoutConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixed at construction; any kind other than 8 gets the banner wording.
     */
    public final int kind;

    public TabLayoutConfigurator(int kind) {
        this.kind = kind;
    }

    /**
     * Positions start at 0, so position 2 with kind 8 reads "Página 3".
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Dots carry no text; the description lets a screen reader tell the pages apart.
        tab.setContentDescription((kind == 8 ? "Página " : "Banner ") + (position + 1));
    }
}
