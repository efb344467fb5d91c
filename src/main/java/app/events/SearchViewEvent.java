package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Reports a search to the collection endpoint with the query and every product of every mix, in
 * list order.
 */
public final class SearchViewEvent extends mg.k_2 implements lg.a {
    public final List<Mix> mixes;
    public final String query;

    public SearchViewEvent(String query, List mixes) {
        super(0);
        this.mixes = mixes;
        this.query = query;
    }

    @Override
    public final Object i() {
        // Products from all mixes are flattened into one list, so a product shared by two mixes is
        // listed twice.
        ArrayList products = new ArrayList();
        Iterator iterator = this.mixes.iterator();
        while (iterator.hasNext()) {
            bg.o_2.M((Iterable) ((Mix) iterator.next()).getProducts(), products);
        }
        // Each item carries only "pid". With an empty mix list, "items" is an empty array.
        ArrayList items = new ArrayList(bg.m_2.K(products));
        for (Product product : (ArrayList<Product>) products) {
            items.add(ag.f.g0(new ag.i_2<>("pid", String.valueOf(product.getProductId()))));
        }
        // The common params go in after "query" and "items", so a clashing common key would
        // replace those values.
        LinkedHashMap parameters = bg.y_2.g1(new ag.i_2("query", this.query), new ag.i_2("items", items));
        parameters.putAll(EventParams.buildCommonParams());
        String body = new JSONObject(bg.y_2.j1(parameters)).toString();
        mg.j_2.e(body, "JSONObject(parameters.toMap()).toString()");
        ke.i_2.e(
                v7.y_2.a.a(ke.q0_2.n("https://collect.chaordicsystems.com/v7/events/views/search", v7.w_2.POST, null, 2), body),
                NoOpSearchCallback.instance
        );
        return ag.q_2.a;
    }
}
