package app.api.callbacks2;

import com.caltanor.core.model.ProductList;

import java.util.List;

import support.IndexOfSubList;

/**
 * Delivers the stored product lists with a null error, then calls IndexOfSubList.notifyCompleted.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$getProductLists$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class ProductListsCallbackTask extends gg.i_2 implements lg.p_2 {
    public final lg.p_2<List<ProductList>, String, ag.q_2> callback;
    public final List<ProductList> lists;

    public ProductListsCallbackTask(lg.p_2<? super List<ProductList>, ? super String, ag.q_2> callback, List<ProductList> lists,
            eg.d<? super ProductListsCallbackTask> completion) {
        super(2, (eg.d) completion);
        this.callback = (lg.p_2<List<ProductList>, String, ag.q_2>) (lg.p_2) callback;
        this.lists = lists;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> completion) {
        return (eg.d<ag.q_2>) (eg.d) new ProductListsCallbackTask(this.callback, this.lists, (eg.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductListsCallbackTask) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        this.callback.invoke(this.lists, null);
        // Runs after the callback, so a waiter sees the delivered lists.
        IndexOfSubList.notifyCompleted();
        return ag.q_2.a;
    }
}
