package app.api.callbacks2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.List;

/**
 * Reads the stored test lists and hands them to the callback from a separate task launched on the
 * dispatcher held by kotlinx.coroutines.internal.l_2.a.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsTask extends gg.i_2 implements lg.p_2 {
    public final lg.p_2<List<ProductList>, String, ag.q_2> callback;

    public ProductListsTask(lg.p_2<? super List<ProductList>, ? super String, ag.q_2> callback, eg.d<? super ProductListsTask> completion) {
        super(2, (eg.d) completion);
        this.callback = (lg.p_2<List<ProductList>, String, ag.q_2>) (lg.p_2) callback;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> completion) {
        return (eg.d<ag.q_2>) (eg.d) new ProductListsTask(this.callback, (eg.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductListsTask) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        String json = CoreApplication.logTag;
        String storedLists = CoreApplication.ServiceLocator.getDatabase().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        // The parsed list is passed on as returned, with no copy, so the callback gets this same
        // instance.
        List lists = ProductList.Companion.fromJson(storedLists);
        vg.a1_2 globalScope = vg.a1_2.a;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = vg.o0_2.a;
        // The callback does not run inline here; it is launched as a separate task on that
        // dispatcher.
        vg.g_2.f(globalScope, kotlinx.coroutines.internal.l_2.a, 0, new ProductListsCallbackTask(this.callback, lists, (eg.d) null), 2);
        return ag.q_2.a;
    }
}
