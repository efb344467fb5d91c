/*
 * Deletes one product list from the string stored under the TESTING_LISTS key and then schedules
 * the completion callback. The stored string is parsed with ProductList.Companion.fromJson, every
 * list whose id differs from listId is kept, and the survivors are turned back into a string with
 * Gson and written under the same key. Only after that write is a DeleteListCallbackTask handed to
 * BuildersKt.f. ProductListsTask reads the same key, so a later read sees the removal.
 */
package app.api.callbacks2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListTask extends SuspendLambda implements Function2 {
    public final MockApiClient api;
    // Id of the list to drop, compared by plain int equality against ProductList.getId.
    public final int listId;
    public final Function1<String, Unit> callback;

    public DeleteListTask(MockApiClient api, int listId, Function1<? super String, Unit> callback, Continuation<? super DeleteListTask> completion) {
        super(2, (Continuation) completion);
        this.api = api;
        this.listId = listId;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteListTask(this.api, this.listId, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteListTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        String json = CoreApplication.logTag;
        String storedLists = CoreApplication.ServiceLocator.getDatabase().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        Iterable<ProductList> iterable = (Iterable) ProductList.Companion.fromJson(storedLists);
        ArrayList arrayList = new ArrayList();
        // Keep every stored list except the one being deleted
        for (Object item : iterable) {
            // All entries sharing the id go, not just the first: stored ids 3, 7, 7, 9 with listId
            // 7 leave 3 and 9. An id that matches nothing leaves the list as it was, and the list
            // is still rewritten.
            if (!(((ProductList) item).getId() == this.listId)) {
                arrayList.add(item);
            }
        }
        MockApiClient mockApiClient = this.api;
        mockApiClient.getClass();
        String listsJson = new GsonBuilder().create().h(arrayList);
        Intrinsics.checkNotNullExpressionValue(listsJson, "gson.toJson(lists)");
        String str = CoreApplication.logTag;
        // Storage is rewritten before the callback task is created, so the key already lacks the
        // list when the callback runs.
        CoreApplication.ServiceLocator.getDatabase().putString("TESTING_LISTS", listsJson);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.a;
        BuildersKt.f(globalScope, Dispatchers.a, 0, new DeleteListCallbackTask(this.callback, (Continuation) null), 2);
        return Unit.INSTANCE;
    }
}
