package app.api.callbacks2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Builds a Brand from a mock object and then changes a few flags by brand id.
 */
public final class BrandMockHandler extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Brand, String, ag.q_2> callback;

    public BrandMockHandler(lg.p_2<? super Brand, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<Brand, String, ag.q_2>) callback;
    }

    @Override
    public final Object invoke(Object mockObject) {
        z7.a mock = (z7.a) mockObject;
        mg.j_2.f(mock, "mock");
        Brand.Companion companion = Brand.Companion;
        String brandJson = mock.b().toString();
        mg.j_2.e(brandJson, "mock.obj().toString()");
        companion.getClass();
        Object parsed = new GsonBuilder().create().c(Brand.class, brandJson);
        mg.j_2.e(parsed, "gson.fromJson(json, Brand::class.java)");
        Brand brand = (Brand) parsed;
        // Brand 80 is forced to use bulk unit amounts.
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        // Brands 45 and 67 get password use on their CRM module; nothing changes if the module is
        // null.
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The callback runs on the main dispatcher after the changes above are made.
        vg.g_2.f(vg.a1_2.a, MainDispatcherLoader.dispatcher, 0, new BrandCallbackTask(this.callback, brand, null), 2);
        return ag.q_2.a;
    }
}
