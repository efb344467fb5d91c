/*
 * Adds nothing to scroll.EndlessScrollListener: subclasses still supply onLoadMore and pass their
 * grid's layout manager straight through.
 */
package ne;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * scroll.EndlessScrollListener under the name the club offers' paging extends.
 */
public abstract class EndlessScrollListener extends scroll.EndlessScrollListener {
    public EndlessScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }
}
