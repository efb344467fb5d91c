package app.api.callbacks;

import com.caltanor.core.products.model.Product;

import java.util.List;

/**
 * Failure handler for the product request: item and related list are null, error text in the third
 * slot.
 */
public final class ProductErrorHandler extends mg.k_2 implements lg.l_2<v7.q_2, ag.q_2> {

    public final lg.q_2<Product, List<Product>, String, ag.q_2> callback;

    @Override
    public ag.q_2 invoke(v7.q_2 apiException) {
        mg.j_2.f(apiException, "it");
        String errorMessage = apiException.getLocalizedMessage();
        callback.t(null, null, errorMessage);
        return ag.q_2.a;
    }

    public ProductErrorHandler(lg.q_2<? super Product, ? super List<Product>, ? super String, ag.q_2> callback) {
        super(1);
        this.callback = (lg.q_2<Product, List<Product>, String, ag.q_2>) callback;
    }

}
