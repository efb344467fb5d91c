package app.events;

import com.caltanor.core.products.model.Product;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ProductViewEvent extends mg.k_2 implements lg.a {
    public final Product product;

    public ProductViewEvent(Product product) {
        super(0);
        this.product = product;
    }

    @Override
    public final Object i() {
        // Pairs keep insertion order, so "pid" and "price" come first, followed by the shared
        // keys; a shared key with the same name would overwrite either.
        LinkedHashMap parameters = bg.y_2.g1(
                new ag.i_2<>("pid", String.valueOf(this.product.getProductId())),
                new ag.i_2<>("price", this.product.getPrice())
        );
        parameters.putAll(EventParams.buildCommonParams());
        String body = new JSONObject(bg.y_2.j1(parameters)).toString();
        mg.j_2.e(body, "JSONObject(parameters.toMap()).toString()");
        // The request is sent as a fire-and-forget POST, and its result goes to the shared
        // callback instance.
        ke.i_2.e(
                v7.y_2.a.a(ke.q0_2.n("https://collect.chaordicsystems.com/v7/events/views/product", v7.w_2.POST, null, 2), body),
                TutorialScreenOneViewHolder.instance
        );
        return ag.q_2.a;
    }
}
