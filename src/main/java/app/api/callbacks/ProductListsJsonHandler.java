/*
 * Takes the market_lists array from a successful JSON response, converts it to text, parses that
 * with ProductList.fromJson and passes the lists on with a null message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.ProductList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class ProductListsJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<List<ProductList>, String, Unit> handler;

    public ProductListsJsonHandler(Function2<? super List<ProductList>, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<List<ProductList>, String, Unit>) (Function2) handler;
    }

    @Override
    public final Unit invoke(FuelJson it) {
        JSONArray listsJson = it.obj().optJSONArray("market_lists");
        ProductList.Companion companion = ProductList.Companion;
        // String.valueOf turns a missing array into text. If market_lists is absent, optJSONArray
        // returns null and fromJson receives the string "null".
        List<ProductList> lists = companion.fromJson(String.valueOf(listsJson));
        handler.invoke(lists, null);
        return Unit.INSTANCE;
    }
}
