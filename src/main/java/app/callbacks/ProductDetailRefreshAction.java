/*
 * Wraps ProductDetailActivity.handleDeepLinkProduct as a no-argument function, so a caller that
 * holds only a Kotlin Function0 can re-run deep-link product handling on the activity given to the
 * constructor.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailRefreshAction extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailRefreshAction(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.handleDeepLinkProduct();
        return Unit.INSTANCE;
    }
}
