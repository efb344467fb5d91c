package app.api.callbacks2;

import lg.l_2;
import ag.q_2;
import eg.d;

/**
 * Main-thread step that runs after a product list has been saved.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$saveProductsList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SaveProductsListCallback extends gg.i_2 implements lg.p_2 {
    public final l_2<String, q_2> callback;

    public SaveProductsListCallback(l_2<? super String, q_2> callback, d<? super SaveProductsListCallback> completion) {
        super(2, (d) completion);
        this.callback = (l_2<String, q_2>) callback;
    }

    @Override
    public final d<q_2> create(Object value, d<?> completion) {
        return (d<q_2>) (d) new SaveProductsListCallback(this.callback, (d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveProductsListCallback) (Object) create((vg.d0_2) scope, (d) completion)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        l_2<String, q_2> listener = this.callback;
        if (listener != null) {
            // The listener is always passed null, so callers see success with no error text.
            listener.invoke(null);
        }
        // Notifies observers only after the listener has run, so they see the list already saved.
        xd.ProductListsNotifier.notifyChanged();
        return q_2.a;
    }
}
