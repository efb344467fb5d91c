package callbacks;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.products.model.Product;

import app.callbacks.CartRefreshTask;

/**
 * The cart screen's refresh after a product's amount changed, under the name the cart posts it
 * by; app.callbacks.CartRefreshTask does the work.
 */
public final class AmountUpdateTask implements Runnable {
    private final CartRefreshTask task;

    public AmountUpdateTask(int position, CartActivity activity, Product product) {
        this.task = new CartRefreshTask(position, activity, product);
    }

    @Override
    public void run() {
        task.run();
    }
}
