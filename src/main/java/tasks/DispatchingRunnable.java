/*
 * run treats target as the second cart screen, reuses ProductUpdateRunnable.showTotals for the
 * empty view and total, and then refreshes every row. This shares the totals drawing with the
 * single-product update.
 */
package tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.Cart;

import caltanor.fgl.com.diretodocampo.R;
import format.FormatUtils;

/**
 * A screen's redraw posted to the UI thread; kind 4 redraws the second cart screen after the cart
 * changed: empty-cart view, total and the whole list.
 */
public final class DispatchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast requires target to be a CartActivityV2; any other object throws
        // ClassCastException.
        CartActivityV2 activity = (CartActivityV2) target;
        ProductUpdateRunnable.showTotals(activity);
        RecyclerView.Adapter adapter = activity.binding.cartRecyclerView.getAdapter();
        if (adapter != null) {
            // notifyDataSetChanged rebinds every row, since which rows changed is not known here.
            adapter.notifyDataSetChanged();
        }
    }
}
