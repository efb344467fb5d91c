/*
 * Opens a product's detail screen from ProductsSearchActivity. It takes a Mix and its list
 * position, and chooses between two detail activities based on the store id in the app config. The
 * intent carries the mix, the position, an empty category and the SEARCHING origin.
 */
package app.callbacks;

import android.content.Intent;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import app.tutorial.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailNavigator extends Lambda implements Function2 {
    public final ProductsSearchActivity activity;

    public ProductDetailNavigator(ProductsSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Mix mix = (Mix) obj;
        // The position may arrive as any Number and is read as an int.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(mix, "mix");
        int intValue2 = ProductsSearchActivity.NO_STATE;
        ProductsSearchActivity activity = this.activity;
        activity.getClass();
        Category createEmptyCategory = Category.Companion.createEmptyCategory();
        AppConfig appConfig = AppConfigHolder.getInstance().config;
        // This throws if the app config has not been loaded.
        Intrinsics.checkNotNull(appConfig);
        // Only storeId 349 opens ProductDetailActivityV2; every other store uses
        // ProductDetailActivity.
        Class cls = appConfig.storeId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class;
        Intent intent = new Intent(activity, (Class<?>) cls);
        intent.putExtra("mix", mix);
        intent.putExtra("position", intValue);
        // The detail screen receives an empty category, not the category of the product.
        intent.putExtra("category", createEmptyCategory);
        intent.putExtra("origin", OrderItemOrigin.SEARCHING);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
