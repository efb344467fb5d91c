package app.api.callbacks2;

import com.caltanor.core.products.model.Product;

import org.json.JSONObject;

/**
 * Builds a Product from the response's root JSON object and reports it with a null error.
 */
public final class ProductJsonCallback extends mg.k_2 implements lg.l_2 {
    public final lg.p_2<Product, String, ag.q_2> onResult;

    @Override
    public final Object invoke(Object o) {
        z7.a response = (z7.a) o;
        JSONObject object = response.b();
        // Any parsing failure inside fromJsonObject is not caught here.
        Product product = Product.Companion.fromJsonObject(object);
        onResult.invoke(product, null);
        return ag.q_2.a;
    }

    public ProductJsonCallback(lg.p_2<? super Product, ? super String, ag.q_2> onResult) {
        super(1);
        this.onResult = (lg.p_2<Product, String, ag.q_2>) onResult;
    }
}
