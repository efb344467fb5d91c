/*
 * Coroutine body that adds a new product list to the lists stored under the "TESTING_LISTS" key in
 * the application database. It reads and parses the stored JSON, then picks an id when none was
 * given. It passes the new ProductList and the stored lists to CollectionsKt.Z and writes the
 * serialized result back under the same key. Only after that write does it start a
 * SaveProductsListCallback on the main dispatcher.
 */
package app.api.callbacks2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$saveProductsList$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SaveProductsListContinuation extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    // Only null-checked through getClass before the write; none of its members are used.
    public final MerconnectApiClient client;
    // Null asks for a generated id; any other value is used as given, even one that a stored list
    // already has.
    public final Integer id;
    public final String name;

    public SaveProductsListContinuation(Integer id, String name, MerconnectApiClient client, Function1<? super String, Unit> callback, Continuation<? super SaveProductsListContinuation> completion) {
        super(2, (Continuation) completion);
        this.id = id;
        this.name = name;
        this.client = client;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the same id, name, client and callback but takes the new continuation.
        return (Continuation<Unit>) (Continuation) new SaveProductsListContinuation(this.id, this.name, this.client, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveProductsListContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProductList productList;
        o9.a.q0(result);
        // The stored JSON under this key is the only source of existing lists;
        // ProductList.Companion.fromJson turns it into the list scanned below.
        String savedLists = CoreApplication.Companion.getDatabase().get("TESTING_LISTS");
        ProductList.Companion companion = ProductList.Companion;
        Objects.requireNonNull(companion);
        List<ProductList> lists = ProductList.Companion.fromJson(savedLists);
        Integer num = this.id;
        Integer id = num;
        if (num == null) {
            // Without an explicit id, take the one after the highest stored id
            Iterator<ProductList> it = lists.iterator();
            // With no stored lists, productList stays null and the new id becomes 2 below.
            if (!it.hasNext()) {
                productList = null;
            } else {
                ProductList next = it.next();
                // With a single stored list its id is used directly; with more, the loop keeps the
                // largest.
                if (it.hasNext()) {
                    ProductList highest = next;
                    int highestId = highest.getId();
                    do {
                        ProductList candidate = it.next();
                        int candidateId = candidate.getId();
                        // The strict comparison keeps the first of several equal highest ids,
                        // which yields the same id either way.
                        if (highestId < candidateId) {
                            highest = candidate;
                            highestId = candidateId;
                        }
                    } while (it.hasNext());
                    next = highest;
                }
                productList = next;
            }
            ProductList lastList = productList;
            // Example: stored ids 3, 7 and 5 give a highest id of 7 and a new id of 8; an empty
            // store gives 1 + 1 = 2.
            id = Integer.valueOf((lastList != null ? lastList.getId() : 1) + 1);
        }
        // The new ProductList carries the chosen id, the given name and true; CollectionsKt.Z
        // receives it wrapped by kb.v0_2.x, together with the stored lists.
        ArrayList updatedLists = CollectionsKt.Z(kb.v0_2.x(new ProductList(id.intValue(), this.name, true)), lists);
        this.client.getClass();
        // A fresh Gson instance serializes the collection, and the result replaces the whole
        // stored value under the key.
        String json = new GsonBuilder().create().toJson(updatedLists);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(lists)");
        CoreApplication.Companion.getDatabase().put("TESTING_LISTS", json);
        GlobalScope scope = GlobalScope.INSTANCE;
        // The callback task starts only after the write above.
        BuildersKt.f(scope, MainDispatcherLoader.dispatcher, 0, new SaveProductsListCallback(this.callback, null), 2);
        return Unit.INSTANCE;
    }
}
