package app.api.callbacks2;

import com.caltanor.core.products.model.Product;

/**
 * On failure, reports a null product with the localized error message.
 */
public final class ProductErrorCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Product, String, ag.q_2> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (v7.q_2) o;
        String localizedMessage = error.getLocalizedMessage();
        onError.invoke(null, localizedMessage);
        return ag.q_2.a;
    }

    public ProductErrorCallback(lg.p_2<? super Product, ? super String, ag.q_2> onError) {
        super(1);
        this.onError = (lg.p_2<Product, String, ag.q_2>) onError;
    }
}
