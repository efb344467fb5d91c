/*
 * Snaps a RecyclerView so that the first item of a page lines up with the list's start padding.
 * findSnapView picks the nearest page start after a slow scroll, and findTargetSnapPosition picks
 * a page start after a fling. calculateDistanceToFinalSnap gives the scroll that brings the chosen
 * view to that edge, and startOffset measures the same distance on whichever axis scrolls.
 * pageSize must be positive, since positions are divided by it.
 */
package paging;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a paged list so that a page of pageSize items starts at the list's start edge; a fling
 * moves one page forward or back.
 */
public final class PageSnapHelper extends SnapHelper {
    /**
     * The number of items per page; a position is a page start when it divides evenly by this
     * value.
     */
    public final int pageSize;

    public PageSnapHelper(int pageSize) {
        this.pageSize = pageSize;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Decorated edges include item decorations, so the snap lands on the visible edge; a
            // negative value scrolls back toward earlier items.
            distance[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            distance[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return distance;
    }

    /** The first item of the page whose start is nearest the list's start edge. */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Only page starts are candidates; with pageSize 3 these are positions 0, 3, 6 and so
            // on. When none is laid out the result is null and no snap happens.
            if (child == null || layoutManager.getPosition(child) % pageSize != 0) {
                continue;
            }
            // The offset is taken as an absolute value, so a page start just behind the edge
            // competes with one just ahead of it.
            int distance = Math.abs(startOffset(layoutManager, child));
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        // The page of the first item at or after the start edge.
        int firstPosition = RecyclerView.NO_POSITION;
        int firstOffset = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int offset = startOffset(layoutManager, child);
            // Items partly scrolled past the edge have a negative offset and are skipped; among
            // the rest, the one closest to the edge wins.
            if (offset >= 0 && offset < firstOffset) {
                firstOffset = offset;
                firstPosition = layoutManager.getPosition(child);
            }
        }
        // When no laid-out child is at or after the edge, the fling has no target.
        if (firstPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // With pageSize 4 and item 5 first at the edge, page is 1, so a backward fling stays at
        // position 4 and a forward fling goes to 8. If item 4, itself a page start, is first, a
        // backward fling goes to page 0.
        int page = firstPosition / pageSize;
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity < 0 && firstPosition % pageSize == 0) {
            page--;
        }
        // A velocity of zero leaves the page unchanged.
        if (velocity > 0) {
            page++;
        }
        // With itemCount 10 and pageSize 4, lastPage is 2, so the target is clamped between 0 and
        // position 8.
        int lastPage = (itemCount - 1) / pageSize;
        page = Math.max(0, Math.min(page, lastPage));
        return page * pageSize;
    }

    /**
     * Measures the distance from the start padding to the item's decorated start: horizontal when
     * the manager scrolls that way, otherwise vertical.
     */
    private static int startOffset(RecyclerView.LayoutManager layoutManager, View child) {
        if (layoutManager.canScrollHorizontally()) {
            return layoutManager.getDecoratedLeft(child) - layoutManager.getPaddingLeft();
        }
        return layoutManager.getDecoratedTop(child) - layoutManager.getPaddingTop();
    }
}
