/*
 * Wraps a CartRefreshTask built from the same position, activity and product, and on each run
 * follows it with the activity's refreshUi.
 */
package callbacks;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import app.callbacks.CartRefreshTask;

/**
 * The cart screen's refresh after a product's amount was typed, under the name the cart posts it
 * by: app.callbacks.CartRefreshTask refreshes the row and the total, then the cart's own refresh
 * (as after its + and − buttons) the automatic discount's line and bar.
 */
public final class AmountUpdateTask implements Runnable {
    private final CartRefreshTask task;

    public AmountUpdateTask(int position, CartActivity activity, Product product) {
        this.task = new CartRefreshTask(position, activity, product);
    }

    @Override
    public void run() {
        // The wrapped task runs before refreshUi, and both run on whatever thread runs this task.
        task.run();
        task.activity.refreshUi();
    }
}
