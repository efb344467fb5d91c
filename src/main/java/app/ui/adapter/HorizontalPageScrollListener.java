/*
 * Keeps a page indicator in step with a paged RecyclerView: each time scrolling comes to rest, the
 * last fully visible item's position becomes a zero-based page of two items.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class HorizontalPageScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public HorizontalPageScrollListener(AnyViewIndicator anyViewIndicator) {
        this.indicator = anyViewIndicator;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int lastCompletelyVisibleItemPosition;
        // 0 is SCROLL_STATE_IDLE, so only a settled list moves the indicator; despite the class
        // name, the layout manager must be a GridLayoutManager or the cast throws.
        if (newState == 0) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (gridLayoutManager != null) {
                lastCompletelyVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            } else {
                lastCompletelyVisibleItemPosition = 0;
            }
            // Page of the last fully visible item, two items per page.
            int i2 = 2;
            // Equals floor(position / 2) for positions 0 and up: 1 gives ceil(0.5) - 1 = 0, 2
            // gives 1, 3 gives 1; -1, reported when no item is fully visible, stays -1.
            this.indicator.setCurrentPosition((int) (lastCompletelyVisibleItemPosition % i2 == 0 ? ((double) lastCompletelyVisibleItemPosition) / i2 : Math.ceil(((double) lastCompletelyVisibleItemPosition) / i2 ) - 1));
        }
    }
}
