/*
 * Runs after a product dropped on the banner sheet goes into the cart, and redraws every row so
 * the new quantities show. It does nothing before the sheet's binding exists or while its list has
 * no adapter.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Redraws the banner sheet's product list after a product dropped on it went into the cart. */
public final class BannerRefresher extends Lambda<Unit> implements Function0<Unit> {
    public final BannerDetailDialog dialog;

    public BannerRefresher(BannerDetailDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // binding is null until BannerDetailDialog.onCreateDialog has run, so a call that comes
        // early is skipped.
        if (this.dialog.binding != null) {
            RecyclerView.Adapter<?> adapter = this.dialog.binding.productsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
