package app.checkout;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid span rule: section-header positions fill both of the two columns, and every other item
 * takes one.
 */
public final class MarketSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final yf.d adapter;

    public MarketSpanSizeLookup(yf.d sectionGrid) {
        super();
        this.adapter = sectionGrid;
    }

    // Every sixth view type is a section header, which spans both columns
    @Override
    public final int getSpanSize(int i) {
        // View types step by 6 per section, so 0, 6, 12 are headers and 1 through 5 are rows
        // within a section.
        return this.adapter.d(i) % 6 == 0 ? 2 : 1;
    }
}
