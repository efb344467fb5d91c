/*
 * Keeps a page indicator in step with a grid RecyclerView: each time scrolling comes to rest, the
 * last fully visible item's position becomes a zero-based page of six items.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public final class GridPageScrollListener extends RecyclerView.OnScrollListener {
    public final AnyViewIndicator indicator;

    public GridPageScrollListener(AnyViewIndicator anyViewIndicator) {
        this.indicator = anyViewIndicator;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int lastCompletelyVisibleItemPosition;
        // 0 is SCROLL_STATE_IDLE, so only a settled list moves the indicator; the layout manager
        // must be a GridLayoutManager or the cast throws ClassCastException.
        if (newState == 0) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (gridLayoutManager != null) {
                lastCompletelyVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            } else {
                lastCompletelyVisibleItemPosition = 0;
            }
            // Page of the last fully visible item, six items per page.
            int i2 = 6;
            // Equals floor(position / 6) for positions 0 and up: 5 gives ceil(0.83) - 1 = 0, 6
            // gives 6 / 6 = 1, 11 gives ceil(1.83) - 1 = 1.
            this.indicator.setCurrentPosition((int) (lastCompletelyVisibleItemPosition % i2 == 0 ? ((double) lastCompletelyVisibleItemPosition) / i2 : Math.ceil(((double) lastCompletelyVisibleItemPosition) / i2 ) - 1));
        }
    }
}
