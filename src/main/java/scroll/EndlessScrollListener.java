/*
 * Tracks a grid's item count across downward scrolls so that onLoadMore is called at most once for
 * each growth of the list. loading starts true, so no page is requested until the list first grows
 * from zero. currentPage counts the requests and returns to zero when the list shrinks.
 */
package scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scrolling for a grid: when the user scrolls down to within a few rows of the last item,
 * asks for the next page once, and asks again only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many rows before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD_ROWS = 3;

    private final GridLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls never trigger a load, and neither does the zero-distance onScrolled that
        // follows a layout.
        if (dy <= 0) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // A list that shrank was reloaded from its start.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for its first items, while a list that shrank but is not empty
            // may ask for a page at once.
            loading = totalItemCount == 0;
        }
        // The page asked for has arrived once the list grew.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 2 spans the threshold is 6 items, so in a list of 20, seeing position 14 (14+6=20)
        // asks for the next page.
        int threshold = VISIBLE_THRESHOLD_ROWS * layoutManager.getSpanCount();
        if (!loading && lastVisible + threshold >= totalItemCount) {
            // loading stays true until a later scroll sees more items, so if the request adds
            // none, no further page is asked for until the list shrinks.
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    /** Asks for page (1 for the first page after the one shown). */
    public abstract void onLoadMore(int page);
}
