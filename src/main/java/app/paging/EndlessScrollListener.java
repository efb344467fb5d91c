/*
 * Adds nothing to scroll.EndlessScrollListener, so subclasses still implement whatever it leaves
 * abstract.
 */
package app.paging;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * scroll.EndlessScrollListener under the name the club offers' scroll listener extends.
 */
public abstract class EndlessScrollListener extends scroll.EndlessScrollListener {
    /**
     * The grid layout manager goes unchanged to the parent constructor.
     */
    public EndlessScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }
}
