package app.callbacks;

import com.caltanor.core.activities.ProductListDetailActivity;

/**
 * Marks the activity as syncing, then closes it.
 */
public final class FinishActivityAction extends mg.k_2 implements lg.a {
    public final ProductListDetailActivity activity;

    public FinishActivityAction(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object i() {
        ProductListDetailActivity productListDetailActivity = this.activity;
        // Set before finish, so the flag is already in place when the activity closes.
        productListDetailActivity.isSyncing = true;
        productListDetailActivity.finish();
        return ag.q_2.a;
    }
}
