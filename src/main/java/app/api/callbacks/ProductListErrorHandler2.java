package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

/**
 * Failure handler: reports the exception's localized message with a null product list.
 */
public final class ProductListErrorHandler2 extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.p_2<List<Product>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");

        String errorMessage = apiException.getLocalizedMessage();
        // Null list signals failure to the callback; receivers must check it before use.
        callback.invoke(null, errorMessage);
        return ag.q_2.a;
    }

    public ProductListErrorHandler2(lg.p_2<? super List<Product>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.p_2<List<Product>, String, ag.q_2>) callback;
    }

}
