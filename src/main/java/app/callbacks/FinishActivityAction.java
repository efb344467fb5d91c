/*
 * Finishes a product-list detail screen when invoked, flagging it as syncing first, and returns
 * Unit as a no-argument Kotlin function.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductListDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;

    public FinishActivityAction(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductListDetailActivity productListDetailActivity = this.activity;
        // isSyncing is written before finish(), so any code reading it while the activity finishes
        // sees true.
        productListDetailActivity.isSyncing = true;
        productListDetailActivity.finish();
        return Unit.INSTANCE;
    }
}
