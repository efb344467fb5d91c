// Stand-in for ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher (scrollingpagerindicator,
// not served here).
package ru.tinkoff.scrollingpagerindicator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Follows a horizontal RecyclerView: one dot an item, the current one the first fully shown. */
public class RecyclerViewAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, final RecyclerView pager) {
        recyclerView = pager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // With no adapter this shows no dots, where the library throws.
        indicator.setDotCount(adapter != null ? adapter.getItemCount() : 0);
        indicator.setCurrentPosition(0);
        // The count is refreshed only on scroll, not on adapter changes as the library's data
        // observer does.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.Adapter<?> current = view.getAdapter();
                indicator.setDotCount(current != null ? current.getItemCount() : 0);
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        position = manager.findFirstVisibleItemPosition();
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        indicator.setCurrentPosition(position);
                    }
                }
            }
        };
        pager.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }
}
