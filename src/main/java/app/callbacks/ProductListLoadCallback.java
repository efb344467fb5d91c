/*
 * Sends the stored token for the product list shown in the activity. It calls
 * ActiveDialogHolder.showLoading, then fetchMarketDetails with the list id and token.
 * InviteResultCallback then dismisses the active dialog and reports the outcome.
 */
package app.callbacks;

import a1.ActiveDialogHolder;
import kotlin.Unit;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wd.ServiceLocator;
import app.remote.MarketApi;

public final class ProductListLoadCallback extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;
    public final String token;

    public ProductListLoadCallback(ProductListDetailActivity productListDetailActivity, String str) {
        super(0);
        this.activity = productListDetailActivity;
        this.token = str;
    }

    @Override
    public final Object invoke() {
        ProductListDetailActivity productListDetailActivity = this.activity;
        ActiveDialogHolder.showLoading(productListDetailActivity);
        MarketApi api = ServiceLocator.instance.getApi();
        // receivedList must be set before invoke, because its id is read without a null check.
        ProductList productList = productListDetailActivity.receivedList;
        api.fetchMarketDetails(productList.getId(), this.token, new InviteResultCallback(productListDetailActivity));
        return Unit.INSTANCE;
    }
}
