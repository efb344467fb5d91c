/*
 * Turns a mock JSON payload into a Brand, adjusts a few brands by id, and hands the brand to the
 * stored callback through a task started on the main dispatcher. The JSON object is converted to
 * text and parsed with a fresh Gson instance, and every flag change happens before the task is
 * built, so the task receives the brand with those changes already applied.
 */
package app.api.callbacks2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class BrandMockHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> callback;

    public BrandMockHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        FuelJson mock = (FuelJson) mockObject;
        Intrinsics.checkNotNullParameter(mock, "mock");
        Brand.Companion companion = Brand.Companion;
        String brandJson = mock.obj().toString();
        Intrinsics.checkNotNullExpressionValue(brandJson, "mock.obj().toString()");
        // Calling getClass only forces a null check on the companion; parsing below does not go
        // through it.
        companion.getClass();
        Object parsed = new GsonBuilder().create().fromJson(brandJson, Brand.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, Brand::class.java)");
        Brand brand = (Brand) parsed;
        // Only brand 80 gets the bulk-amount flag; every other id keeps the value Gson parsed.
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        // Brands 45 and 67 get the password flag on their CRM module; a brand whose module is null
        // is left as parsed.
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The callback and the adjusted brand go into a BrandCallbackTask, which BuildersKt.f
        // receives along with GlobalScope and the main dispatcher.
        BuildersKt.f(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new BrandCallbackTask(this.callback, brand, null), 2);
        return Unit.INSTANCE;
    }
}
